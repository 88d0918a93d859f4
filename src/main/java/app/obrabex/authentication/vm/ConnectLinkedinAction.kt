/*
 * Connects a LinkedIn account by passing the access token to the use case. On success it records
 * the link in googleConnected, the same field that LoadIdBadgesInfoAction fills from
 * linkedinConnected, before calling onDone.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SocialInput

class ConnectLinkedinAction(
    private val viewModel: IDBadgesViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit,
    private val accessToken: String
) {
    suspend operator fun invoke() {
        viewModel.usecase.connectLinkedin(
            onLoading,
            {
                viewModel.googleConnected.set(true)
                onDone()
            },
            onError,
            SocialInput(accessToken)
        )
    }
}
