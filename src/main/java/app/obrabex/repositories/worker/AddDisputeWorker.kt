/*
 * Creates a dispute for a job in the background. doWork turns the jobId, reason, summary and
 * uploaded document ids from the input Data into a DisputeInput, awaits DisputeApi.createDispute
 * and, on success, returns the input plus a new disputeId string. Responses that are not
 * successful and unexpected exceptions go to BaseWorker's failure helpers, while unknown host,
 * refused connection and socket timeout return retry. The nested factory draws the API and
 * ParseErrors from providers for each worker it creates.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.api.DisputeApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DisputeInput
import app.obrabex.repositories.factory.WorkerCreator
import javax.inject.Provider
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddDisputeWorker(context: Context,
                       workerParams: WorkerParameters,
                       private val disputesRepository: DisputeApi,
                       parseErrors: ParseErrors
):BaseWorker(context, workerParams,parseErrors) {

    override suspend fun doWork(): Result {

        val jobId = inputData.getInt("jobId",-1)
        val reason = inputData.getString("reason").orEmpty()
        val summary = inputData.getString("summary").orEmpty()
        val docUploadedIds = (inputData.getIntArray("docUploadedId") ?: IntArray(0)).toList()

        return try{
            val disputeInput = DisputeInput(reason,summary,docUploadedIds.ifEmpty { null },jobId)

            val response = disputesRepository.createDispute(disputeInput).await()

            if(response.isSuccessful()){

                // Prefer the reference id, fall back to the plain id
                val disputeId = (response.body()?.referenceId ?: response.body()?.id).toString()

                Result.success(Data.Builder().putAll(inputData).putString("disputeId", disputeId).build())
            }else{
                resultFailure(response)
            }

        }
        catch (ex:Exception){
            // Unexpected errors are not retried; only these three network exceptions make
            // WorkManager run the worker again under its backoff policy.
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

    class AddDisputeWorkerFactory(
        private val disputesRepository: Provider<DisputeApi>,
        private val parseErrors: Provider<ParseErrors>,): WorkerCreator{

        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            return AddDisputeWorker(appContext,params, disputesRepository.get(), parseErrors.get())
        }

    }
}
