package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message

/**
 * The callbacks of one getProfile call, with the view model whose profile arrived.
 */
class GetProfileSuccessHandler(
    val viewModel: ProfileViewModel,
    val setLoading: (Boolean) -> Unit,
    val onSuccess: () -> Unit,
    val onMessage: (Message) -> Unit
)
