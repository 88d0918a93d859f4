/*
 * Background job that sends two uploaded document ids to ProfileApi for ID verification and turns
 * the outcome into a WorkManager result. The ids come from the input data. A successful response
 * passes the input through as output, and a failed response is handed to the base class's
 * resultFailure. Unreachable-host, refused-connection and timeout exceptions ask for a retry. The
 * nested Factory builds each worker from injected providers.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.datainterfaces.models.IDVerificationInput
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider

class EmiratesIdWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: ProfileApi,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    override suspend fun doWork(): Result {
        val imagesIds = inputData.getIntArray("docUploadedId")
        // A missing key gives a null array, and both that and any length other than two end here.
        // For example, [7] fails with code 901 while [7, 9] goes on.
        if (imagesIds?.size != 2)
            return Result.failure(
                Data.Builder()
                    .putInt("code", 901)
                    .putString("message", "No images were found")
                    .putAll(inputData)
                    .build()
            )

        val input = IDVerificationInput(imagesIds[0],imagesIds[1])
        try {
            val response = repository.applyForIDVerification(input).await()
            return if (response.isSuccessful) {
                val output = Data.Builder()
                    .putAll(inputData)
                    .build()
                // The output repeats every input key and value unchanged.
                Result.success(output)
            } else {
                resultFailure(response)
            }
        } catch (e: Exception) {
            // Only these three exceptions are treated as transient. Any other exception is handed
            // to exceptionFailure instead.
            return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                Result.retry()
            } else {
                exceptionFailure(e)
            }
        }
    }

    class Factory @Inject constructor(
        val repositoryProvider: Provider<ProfileApi>,
        private val parseErrorsProvider: Provider<ParseErrors>
    ) : WorkerCreator {
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            val repository = repositoryProvider.get()
            val parseErrors = parseErrorsProvider.get()
            return EmiratesIdWorker(appContext,params, repository, parseErrors)
        }
    }
}
