/*
 * Passes the message text as the query, with the view model's conversation id, to the use case's
 * queryWithDefaults extension.
 */
package app.obrabex.home.vm

import app.ui.common.queryWithDefaults

suspend fun SendMessageContinuation(
    message: String,
    viewModel: MessageListViewModel
) {
    viewModel.usecase.queryWithDefaults(
        query = message,
        conversationId = viewModel.conversationId
    )
}
