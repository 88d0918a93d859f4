/*
 * Submits a police verification request for an already uploaded document as background work.
 * doWork reads the document id from the input data, calls applyForPoliceCertification and waits
 * for the response. A successful response ends in success. An unsuccessful response goes to
 * resultFailure, and thrown exceptions end in either a retry or exceptionFailure. The nested
 * Factory lets a WorkerCreator-based factory build this worker.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PoliceVerificationInput
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class UploadPoliceCertificateWorker(
  context: Context, workerParams: WorkerParameters,
  private val userRepository: ProfileApi,
  parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

  override suspend fun doWork(): Result {
    try {

      // A missing key yields -1, and that value is still sent in the request.
      val docUploadedId = inputData.getInt("docUploadedId", -1)

      val response =
        userRepository.applyForPoliceCertification(PoliceVerificationInput(docUploadedId))
          .await()
      if (response.isSuccessful) {
        // Copying every input key into the output lets work chained after this one read the same
        // docUploadedId.
        return Result.success(
          Data.Builder()
            .putAll(inputData)
            .build()
        )
      }
      return resultFailure(response)
    } catch (exception: Exception) {
      // Network failures are retried; any other error becomes a failure result
      return when (exception) {
        is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
          Result.retry()
        }
        else -> exceptionFailure(exception)
      }
    }

  }


  class Factory(
    private val userRepository: Provider<ProfileApi>,
    private val parseErrors: Provider<ParseErrors>
  ) : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      // The dependencies are taken from the providers on each call, not when the factory is built.
      return UploadPoliceCertificateWorker(
        appContext, params,
        userRepository.get(), parseErrors.get()
      )
    }
  }

}
