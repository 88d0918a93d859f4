/*
 * Shared base for the coroutine workers that turns failed HTTP responses and thrown exceptions
 * into failed WorkManager results. Both helpers run the error through ParseErrors to get a code
 * and message. They then write these into the output data together with every input key.
 */
package app.obrabex.repositories.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.Message
import app.obrabex.data.paging.ParseErrors
import retrofit2.Response

abstract class BaseWorker(context: Context, workerParams: WorkerParameters,  private val parseErrors: ParseErrors) :
  CoroutineWorker(context, workerParams) {

  fun resultFailure(result : Response<*>) : Result {
    // Prefer the error body; fall back to the HTTP status message when it is missing or empty
    val error = (result.errorBody()?.string() ?: "").ifEmpty { result.message() }
    // The HTTP status code goes to ParseErrors alongside the raw error text.
    val errorMessage = parseErrors.parseResponseError(result.code(), error)
    Log.v("error", errorMessage.toString())
    return Result.failure(Data.Builder()
      .putInt("code", errorMessage.code)
      .putString("message", errorMessage.message)
      .putAll(inputData)
      .build()
    )
  }

  fun exceptionFailure(e: Exception) : Result {
        val errorMessage = parseErrors.parseException(e)
        return Result.failure(Data.Builder()
          .putInt("code", errorMessage.code)
          .putString("message", errorMessage.message)
          .putAll(inputData)
          .build()
        )
    }
}
