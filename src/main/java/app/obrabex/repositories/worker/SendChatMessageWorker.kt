/*
 * Background job that attaches the uploaded document to a locally stored chat message and writes
 * the message back through MessageDao on the IO dispatcher. It reads the message id, attachment id
 * and URL from the input data and updates the stored record if one is found. It then returns
 * success with the input copied through. Network exceptions request a retry, and other exceptions
 * go to exceptionFailure.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.MessageDao
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class SendChatMessageWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val messagesRepository: MessageDao,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    override suspend fun doWork(): Result {
        // -1 marks an absent key. Without chatMessageId the database step is skipped, but the
        // worker still reports success.
        val chatMessageId = inputData.getInt("chatMessageId", -1)
        // A missing docUploadedId leaves attachmentId at -1, and a missing URL leaves attachment
        // null on the saved message.
        val imageId = inputData.getInt("docUploadedId", -1)
        val imageURL = inputData.getString("docUploadedURL")
        try {
            if (chatMessageId != -1) {
                val chatMessage = withContext(Dispatchers.IO) {
                    messagesRepository.getMessageById(chatMessageId, 0)
                }

                // A null lookup result skips the update and writes nothing.
                if (chatMessage != null) {
                    chatMessage.apply {
                        // The status is set to 1 and the timestamp is reset to now before saving.
                        status = 1
                        createdAt = DateTime.now()
                        attachmentId = imageId
                        attachment = imageURL
                    }

                    withContext(Dispatchers.IO) {
                        messagesRepository.insertMessage(chatMessage)
                    }
                }
            }

            val output = Data.Builder()
                .putAll(inputData)
                .build()
            return Result.success(output)
        } catch (e: Exception) {
            return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                Result.retry()
            } else {
                exceptionFailure(e)
            }
        }
    }

    class Factory @Inject constructor(
        val messagesRepositoryProvider: Provider<MessageDao>,
        private val parseErrorsProvider: Provider<ParseErrors>
    ) : WorkerCreator {
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            val messagesRepository = messagesRepositoryProvider.get()
            val parseErrors = parseErrorsProvider.get()
            return SendChatMessageWorker(appContext, params, messagesRepository, parseErrors)
        }
    }
}
