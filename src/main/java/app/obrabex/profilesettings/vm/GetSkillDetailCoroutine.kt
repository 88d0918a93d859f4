package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SkillOutput

/**
 * Submits with the current skill's id, or -1 when none is set; the result fills the form through setArg.
 */
internal suspend fun getSkillDetailCoroutine(viewModel: AddUpdateSkillViewModel, onLoading: (Boolean) -> Unit, onError: (sever: Message) -> Unit) {
    viewModel.skillUseCase.getSkill(onLoading, { skillOutput: SkillOutput -> viewModel.setArg(skillOutput) }, onError, viewModel.skill?.id?:-1)
}
