/*
 * Posts a new question under a job, or edits an existing one, as a background WorkManager job.
 * doWork reads the job and question ids, the text and optional image ids from inputData and sends
 * them through OfferApi. The response or exception then becomes success, retry or failure through
 * BaseWorker's helpers. Factory creates each worker with dependencies fetched from its providers
 * at that moment.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.OfferAndQuestionInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.OfferApi
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class AddUpdateQuestionWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val questionsAndQuestionsRepository: OfferApi,
  parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

  override suspend fun doWork(): Result {

    val jobId = inputData.getInt("jobId", -1)
    val questionId = inputData.getInt("questionId", -1)
    val question = inputData.getString("question") ?: ""
    val isEdit = inputData.getBoolean("isEditing", false)
    val attachmenets = inputData.getStringArray("docUPLoadIdKEY")?.requireNoNulls() ?: emptyArray()
    // Image ids come from questionImgIds; a missing or empty array is sent as null docIds rather
    // than an empty list, so [4, 9] becomes listOf(4, 9) while [] becomes null.
    val imageIds = inputData.getIntArray("questionImgIds") ?: intArrayOf()
    try {
      // The edit path uses both jobId and questionId; missing keys default to -1 and are passed to
      // the API as they are.
      val result = if (isEdit) {
        questionsAndQuestionsRepository.editQuestion(jobId, questionId, OfferAndQuestionInput(question, docIds = if (imageIds.isEmpty()) null else imageIds.toList())).await()
      } else {
        questionsAndQuestionsRepository.createQuestion(jobId, OfferAndQuestionInput(question, docIds = if (imageIds.isEmpty()) null else imageIds.toList())).await()
      }
      return when {
        result.isSuccessful -> {
          Result.success(Data.Builder().putAll(inputData).build())
        }
        else -> resultFailure(result)
      }
    } catch (e: Exception) {
      // Network reachability and timeout errors are retried by WorkManager, while every other
      // exception fails the work with the parsed error.
      return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
        Result.retry()
      } else {
        exceptionFailure(e)
      }
    }
  }

  class Factory(
    private val questionsAndQuestionsRepository: Provider<OfferApi>,
    private val parseErrors: Provider<ParseErrors>
  ) : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      return AddUpdateQuestionWorker(appContext, params, questionsAndQuestionsRepository.get(), parseErrors.get())
    }
  }
}
