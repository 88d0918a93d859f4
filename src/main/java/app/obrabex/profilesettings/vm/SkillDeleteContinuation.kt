/*
 * Removes the skill with the given id through the use case, passing only the error's message text
 * to the caller.
 */
package app.obrabex.profilesettings.vm

suspend fun SkillDeleteContinuation(viewModel: SkillListViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (String) -> Unit, skillId: Int) {
    viewModel.usecase.removeSkill(
        onLoading = setLoading,
        onSuccess = { onSuccess() },
        onError = { onError(it.message) },
        skillId = skillId
    )
}
