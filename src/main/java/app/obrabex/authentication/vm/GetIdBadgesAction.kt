/*
 * Loads the ID badges for the profile editor and decides whether the ID badge is shown. Loading
 * updates from the use case are ignored, and each result callback sends onLoading(false) itself.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message

class GetIdBadgesAction(
    private val viewModel: UpdateProfileViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onFailure: (Message) -> Unit
) {
    /**
     * Loading updates from getIDBadges are discarded; both result callbacks end loading
     * themselves instead.
     */
    private object IgnoreBooleanCallback : Function1<Boolean, Unit> {
        override fun invoke(p1: Boolean) {}
    }

    suspend operator fun invoke() {
        viewModel.editProfileUsecase.getIDBadges(
            IgnoreBooleanCallback,
            { output: IdBadgesOutput ->
                onLoading(false)
                // The badge is hidden only when emiratesIdStatus is 2; any other status shows it.
                viewModel.idBadgeVisible.set(output.emiratesIdStatus != 2)
            },
            { message ->
                onLoading(false)
                onFailure(message)
            })
    }
}
