/*
 * Sends an Instagram access token to usecase.connectInstagram and, on success, sets
 * instagramConnected on IDBadgesViewModel before onDone runs; the start and error callbacks are
 * passed through unchanged.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SocialInput

class InstagramConnectCoroutine(
    private val viewModel: IDBadgesViewModel,
    private val onStart: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit,
    private val accessToken: String
) {
    suspend operator fun invoke() {
        viewModel.usecase.connectInstagram(
            onStart, {
                viewModel.instagramConnected.set(true)
                onDone?.invoke()
            },
            onError, SocialInput(accessToken)
        )
    }
}
