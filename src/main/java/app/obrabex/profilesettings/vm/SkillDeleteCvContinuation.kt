package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.EditProfileInput

suspend fun SkillDeleteCvContinuation(viewModel: SkillListViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (String) -> Unit) {
    // The CV is removed through the profile edit call; errors reach the caller as text only.
    viewModel.usecase.editProfile(
        onLoading = setLoading,
        onSuccess = { onSuccess() },
        onError = { message -> onError(message.message) },
        // only the CV id is sent; -1 marks it as removed
        editProfileInput = EditProfileInput(cvId = -1)
    )
}
