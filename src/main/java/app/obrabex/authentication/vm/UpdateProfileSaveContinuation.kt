package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput

// Body of UpdateProfileViewModel.saveProfile: submits the edited profile and, once saved, attaches the picked documents.
class UpdateProfileSaveContinuation(
    val viewModel: UpdateProfileViewModel,
    val onError: (Message) -> Unit,
    val onSuccess: () -> Unit,
    val onComplete: (Message) -> Unit,
) {

    suspend fun saveProfile() {
        val usecase = viewModel.editProfileUsecase
        val onSuccessWithUpdate: (SelfUserOutput) -> Unit = { _ ->
            viewModel.avatarUrl?.let { viewModel.editProfileUsecase.setAvatarUrl(it) }
            if (viewModel.avatarUploadId == null || viewModel.coverUploadId == null || viewModel.thirdUploadId == null) {
                // Only the first attachment of each slot is sent, and only while it has no uploaded document id.
                viewModel.editProfileUsecase.attachDocuments(
                    viewModel.avatarFiles.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                    viewModel.coverFiles.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                    viewModel.thirdFiles.value?.firstOrNull()?.takeIf { it.uploadedDocId == -1 },
                )
            }
            onSuccess()
        }
        usecase.submitProfileEdit(
            input = EditProfileInput(
                birthday = viewModel.birthDate,
                name = viewModel.firstName.get(),
                lastName = viewModel.lastName.text(),
                placeId = viewModel.location,
                mobile = viewModel.phone.text()?.trim(),
                email = viewModel.email.text()?.trim(),
                gender = viewModel.gender.get(),
                city = viewModel.city.text()?.trim(),
                address = viewModel.address.text()?.trim(),
                idNo = viewModel.zipCode.text()?.trim(),
                identityExpiryDate = viewModel.expiryDate,
                identityIdFront = viewModel.avatarUploadId,
                identityIdBack = viewModel.coverUploadId,
                paymentMethodIds = viewModel.thirdUploadId,
            ),
            onError = onError,
            onSuccess = onSuccessWithUpdate,
            onComplete = onComplete,
        )
    }
}
