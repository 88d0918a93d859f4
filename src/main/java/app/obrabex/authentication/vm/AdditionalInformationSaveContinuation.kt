package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput

// Body of AdditionalInformationViewModel.saveProfile: submits the additional profile information.
class AdditionalInformationSaveContinuation(
    val viewModel: AdditionalInformationViewModel,
    val onError: (Message) -> Unit,
    val onSuccess: (Boolean?) -> Unit,
    val onComplete: (Message) -> Unit,
) {

    suspend fun saveProfile() {
        val usecase = viewModel.editProfileUsecase
        val onSuccessWithUpdate: (SelfUserOutput) -> Unit = {
            onSuccess.invoke(viewModel.isStudent.get())
        }
        usecase.submitProfileEdit(
            input = EditProfileInput(
                occupation = viewModel.occupation.text()?.trim(),
                workplace = viewModel.employer.text()?.trim(),
                selectedInterests = viewModel.interests,
                student = viewModel.isStudent.get(),
                isTeacher = viewModel.isEmployed.get(),
                // Languages found among the keys are sent as their matching value, others unchanged.
                languages = viewModel.selectedLanguages.map { lang ->
                    viewModel.keys.indexOf(lang).takeIf { it >= 0 }?.let { viewModel.values[it] } ?: lang
                },
            ),
            onError = onError,
            onSuccess = onSuccessWithUpdate,
            onComplete = onComplete,
        )
    }
}
