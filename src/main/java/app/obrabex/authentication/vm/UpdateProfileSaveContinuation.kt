/*
 * Saves the edited profile and then handles the attachments that are not yet linked. The save is
 * built from the update-profile view model's fields. The three document ids go out in the edit.
 * Once the save succeeds, the picked avatar path is set and the first pending attachment of each
 * slot is sent.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput

// Body of UpdateProfileViewModel.updateProfile: submits the edited profile and, once saved, uploads the picked picture and attaches the picked documents.
class UpdateProfileSaveContinuation(
    val viewModel: UpdateProfileViewModel,
    val onError: (Message) -> Unit,
    val onSuccess: () -> Unit,
    val onLoading: (Boolean) -> Unit,
) {

    suspend fun saveProfile() {
        val usecase = viewModel.editProfileUsecase
        // Runs after the save succeeds, so the avatar and documents are only handled for a profile
        // that was saved.
        val onSuccessWithUpdate: (SelfUserOutput) -> Unit = { _ ->
            viewModel.imagePath?.let { viewModel.editProfileUsecase.setAvatarUrl(it) }
            if (viewModel.licenseIndex == null || viewModel.trnIndex == null || viewModel.companyIndex == null) {
                // Only the first attachment of each slot is sent, and only while it has no uploaded document id.
                viewModel.editProfileUsecase.attachDocuments(
                    viewModel.licenseCopies.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                    viewModel.trnCertificates.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                    viewModel.companyProfiles.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                )
            }
            onSuccess()
        }
        // Text fields are trimmed, while the names go out as entered; the certificate ids may be
        // null and are sent as they are.
        usecase.submitProfileEdit(
            input = EditProfileInput(
                dob = viewModel.birthDate,
                firstName = viewModel.firstName.get(),
                lastName = viewModel.lastName.get(),
                location = viewModel.locationInput,
                companyName = viewModel.companyName.get()?.trim(),
                trn = viewModel.trn.get()?.trim(),
                gender = viewModel.gender.get(),
                nationality = viewModel.nationality.get()?.trim(),
                tradeLicenseNumber = viewModel.tradeLicense.get()?.trim(),
                companyRegistered = viewModel.companyOption.get(),
                tradeLicenseExpiry = viewModel.companyRegisteredDate,
                licenseCertificateId = viewModel.licenseIndex,
                trnCertificateId = viewModel.trnIndex,
                companyProfileId = viewModel.companyIndex,
            ),
            onError = onError,
            onSuccess = onSuccessWithUpdate,
            onLoading = onLoading,
        )
    }
}
