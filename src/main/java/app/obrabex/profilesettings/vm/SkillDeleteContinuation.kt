package app.obrabex.profilesettings.vm

suspend fun SkillDeleteContinuation(viewModel: SkillListViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (String) -> Unit, skillId: Int) {
    // Errors reach the caller as message text only.
    viewModel.useCase.removeSkill(
        setLoading = setLoading,
        onSuccess = { onSuccess() },
        onFailed = { onError(it.message) },
        id = skillId
    )
}
