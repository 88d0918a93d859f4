/*
 * Refreshes the conversation list on the IO dispatcher and suspends until that call returns.
 */
package app.obrabex.home.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeleteAllContinuation(viewModel: ConversationListViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.usecase.refreshConversations()
    }
}
