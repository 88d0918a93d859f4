/*
 * Creates a portfolio entry on the server, or updates one, as a background WorkManager job. doWork
 * reads the input keys, builds a PortfolioInput, and calls one of two PortfolioApi2 methods
 * depending on the isEditing flag. It then turns the response or exception into a WorkManager
 * result through BaseWorker's helpers. The nested Factory builds each worker with dependencies
 * taken from its providers.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.PortfolioInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.PortfolioApi2
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class AddUpdatePortfolioWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val portfolioRepository: PortfolioApi2,
  parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

  override suspend fun doWork(): Result {

    // A missing portfolioId defaults to 0, and it is only read by the update call when isEditing
    // is true.
    val portfolioId = inputData.getInt("portfolioId", 0)
    val docAttachedId = inputData.getInt("docUploadedId", -1)
    val postDescription = inputData.getString("portfolioDes") ?: ""

    val portfolioInput = PortfolioInput(docAttachedId, postDescription)
    val isEditFlow = inputData.getBoolean("isEditing", false);

    try {
      val result = if (isEditFlow) {
        portfolioRepository.updatePortfolio(portfolioId, portfolioInput).await()
      } else {
        portfolioRepository.createPortfolio(portfolioInput).await()
      }
      return if (result.isSuccessful) {
        // On success every input key is copied unchanged into the output data.
        Result.success(Data.Builder().putAll(inputData).build())
      } else {
        resultFailure(result)
      }
    } catch (e: Exception) {
      // Only unknown-host, connection and timeout errors ask WorkManager to retry; any other
      // exception, including one thrown by await, ends as a failure carrying the parsed code and
      // message.
      return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
        Result.retry()
      } else {
        exceptionFailure(e)
      }
    }

  }

  class Factory(
    private val portfolioRepository: Provider<PortfolioApi2>,
    private val parseErrors: Provider<ParseErrors>
  ) : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      return AddUpdatePortfolioWorker(appContext, params, portfolioRepository.get(), parseErrors.get())
    }
  }
}
