package app.obrabex.repositories.usecases

import app.obrabex.api.MessageDao
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.repository.PageInfoApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use-case implementation for conversation pagination.
 * Fetches a page of conversations, persists them into [MessageDao],
 * and reports pagination info back through the success callback.
 */
class ConversationBoundaryUsecaseImp(
    private val scope: CoroutineScope,
    private val messagesRepository: MessageDao,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), PageInfoApi {

    /**
     * Load the next page of conversations from the backend.
     *
     * [pageController] 1 clears the locally stored conversations first.
     *
     * @param sortOrder      passed through to the conversation list request
     * @param pageController pagination key (number)
     * @param mode           passed through to the conversation list request
     * @param onSuccess      success callback with [PageInfo] holding the pagination cursor
     * @param onError        error callback with a [Message]
     */
    override fun loadPageInfo(sortOrder: String?, pageController: Int, mode: String?, onSuccess: (PageInfo) -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            try {
                val conversationsApiResponse = withContext(Dispatchers.IO) {
                    // Page size is fixed at 150. Only the network wait runs on the IO dispatcher;
                    // the delete and insert below run on the scope's dispatcher.
                    messagesRepository.getConversationList(pageController, mode, sortOrder, 150).await()
                }

                if (!conversationsApiResponse.isSuccessful) {
                    handleResponseError(conversationsApiResponse, onError)
                    return@launch
                }

                val conversationPage = conversationsApiResponse.body()

                conversationPage?.conversations?.let { conversationsApi ->

                    val conversations = conversationsApi.map { it.toConversation(preferencesHelper.loadUser().id) }

                    // Only page 1 clears stored messages, so a refresh replaces the list and later
                    // pages append. This runs only after a successful response with a non-null
                    // list, so a failed first page keeps the old data.
                    if (pageController.toInt() == 1) {
                        messagesRepository.deleteAllMessages()
                    }
                    messagesRepository.insertConversations(conversations)
                }

                // With a null body, onSuccess still fires, with a null timestamp and moreAvailable false (no
                // more pages). page echoes the requested page.
                val paging = conversationPage?.pageInfo
                onSuccess(PageInfo(timestamp = paging?.timestamp, moreAvailable = paging?.moreAvailable ?: false, page = pageController))
            } catch (e: Exception) {
                handleException(e, onError)
            }
        }
    }
}
