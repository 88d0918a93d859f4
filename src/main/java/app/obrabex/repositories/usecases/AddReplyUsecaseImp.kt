/*
 * Sends a reply to the server on the IO dispatcher and reports progress through caller-supplied
 * callbacks: onLoading(true) comes first, then onSuccess or onError receives the outcome. Errors
 * go through the BaseUsecase helpers.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.OfferApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReplyInput
import app.obrabex.datainterfaces.models.ReplyOutput
import app.obrabex.repository.ReplyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddReplyUsecaseImp (private val repository: OfferApi, parseErrors: ParseErrors):BaseUsecase(parseErrors),
    ReplyViewModel {
    override suspend fun addReply(
        onLoading: ((isLoading: Boolean) -> Unit),
        onSuccess: ((reply: ReplyOutput) -> Unit),
        onError: ((message: Message) -> Unit),
        myReply: ReplyInput,
        parentId: Int,
        questionId: Int,
        type: Int
    ) {
        onLoading(true)
        try {
            // withContext suspends the caller until the request and its await finish, so the
            // callbacks below run on the calling coroutine's context.
            val result = withContext(Dispatchers.IO) {
                // type 0 replies to an offer, anything else to a question
                if (type == 0) {
                    repository.addReplyToOffer(parentId, questionId, myReply).await()
                } else {
                    repository.addReplyToQuestion(parentId, questionId, myReply).await()
                }
            }
            if (result.isSuccessful) {
                // Only a non-null body reaches onLoading(false) and onSuccess; a successful empty
                // response invokes neither.
                result.body()?.let {
                    onLoading(false)
                    onSuccess(it)
                }
            } else {
                onLoading(false)
                handleResponseError(result, onError)
            }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }
}
