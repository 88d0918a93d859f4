/*
 * Connects a Twitter account through the use case with the token pair. On success it sets
 * twitterConnected before onDone, so the flag is already true when the caller's callback runs.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SocialInput

class ConnectTwitterAction(
    private val viewModel: IDBadgesViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit,
    private val token: String,
    private val tokenSecret: String
) {
    /**
     * On failure, onError receives the Message unchanged and twitterConnected stays as it was.
     */
    suspend operator fun invoke() {
        // Unlike LinkedIn, Twitter goes through connectTwitter and needs both the token and its
        // secret.
        viewModel.usecase.connectTwitter(
            onLoading,
            {
                viewModel.twitterConnected.set(true)
                onDone()
            },
            onError,
            SocialInput(token, tokenSecret)
        )
    }
}
