/*
 * Requests the current conversation's detail and stores it via setConversation, ignoring loading
 * updates and forwarding errors to the caller.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.IgnoredBooleanCallback

suspend fun MessageListViewModel.getConversationDetail(onError: (Message) -> Unit) =
    usecase.getConversationDetail(onLoading = IgnoredBooleanCallback.INSTANCE::invoke, onSuccess = {
        setConversation(it)
    }, onError = onError, conversationId = conversationId)
