/*
 * Sends a reply to an existing dispute as background work. doWork reads the dispute id, the reply
 * text and the attached upload ids from the input Data, builds a DisputeResponseInput and awaits
 * the DisputeApi call. A successful response ends with the input copied into the output. A failed
 * response or an unexpected exception is handed to BaseWorker, and only unknown host, refused
 * connection or timeout exceptions ask WorkManager to retry.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.api.DisputeApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DisputeResponseInput
import app.obrabex.repositories.factory.WorkerCreator
import javax.inject.Provider
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddDisputeResponseWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val disputesRepository: DisputeApi,
    parseErrors: ParseErrors
): BaseWorker(context, workerParams,parseErrors) {

    override suspend fun doWork(): Result {

        // A missing disputeId reads as -1 and is sent unchanged, and a missing content reads as an
        // empty string.
        val disputeId = inputData.getInt("disputeId",-1)
        val content = inputData.getString("content").orEmpty()
        val docUploadedIds = (inputData.getIntArray("docUploadedId") ?: IntArray(0)).toMutableList()

        return try{
            // An absent or empty docUploadedId array becomes null, so the request carries no
            // attachment list rather than an empty one.
            val disputeResponseInput = DisputeResponseInput(content,docUploadedIds.ifEmpty { null })
            val response = disputesRepository.addResponseToDispute(disputeId,disputeResponseInput).await()

            if(response.isSuccessful()){
                Result.success(Data.Builder().putAll(inputData).build())
            }else{
                resultFailure(response)
            }
        }
        catch (ex:Exception){
            when(ex){
                is UnknownHostException,is ConnectException,is SocketTimeoutException ->{
                    Result.retry()
                }
                else -> {
                    exceptionFailure(ex)
                }
            }
        }
    }

    class AddDisputeResponseWorkerFactory(
        private val disputesRepository: Provider<DisputeApi>,
        private val parseErrors: Provider<ParseErrors>,): WorkerCreator{

        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            return AddDisputeResponseWorker(appContext,params, disputesRepository.get(), parseErrors.get())
        }

    }
}
