/*
 * Creates or updates a user skill on the server as a background WorkManager job. doWork pulls the
 * service id, experience, certification flag and three id arrays from inputData and packs them
 * into a SkillInput. It then calls ProfileApi's update or create method depending on isEditing.
 * HTTP errors and exceptions are mapped into WorkManager results through BaseWorker.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.SkillInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class AddUpdateSkillWorker(
  context: Context,
  workerParams: WorkerParameters,
  private val userRepository: ProfileApi,
  parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

  /**
   * Maps a small code to the input key of an id array: 1 gives attachId, 2 introId, 3
   * certificatesId, and any other value docUploadedId. A missing key yields an empty array.
   */
  fun getIdArray(arrayType: Int) : IntArray {
    val key = when(arrayType) {
      1 -> "attachId"
      2 -> "introId"
      3 -> "certificatesId"
      else -> "docUploadedId"
    }
    return inputData.getIntArray(key) ?: intArrayOf()
  }

  override suspend fun doWork(): Result {
    // Missing integer keys default to -1, so a request without serviceId or experience still
    // reaches the API with -1 in that field.
    val skillId = inputData.getInt("skillId", -1)
    val serviceId = inputData.getInt("serviceId", -1)
    val isCertified = inputData.getBoolean("isCertified", false)
    val isEditing = inputData.getBoolean("isEditing", false)
    val experience = inputData.getInt("experience", -1)
    val attachmentIds = getIdArray(1)
    val introIds = getIdArray(2)
    val certificatesIds = getIdArray(3)

    try {
      // Empty id arrays become null in SkillInput, so an empty array and an absent key look the
      // same to the server.
      val skillInput = SkillInput(serviceId,
        if(attachmentIds.isEmpty()) null else attachmentIds.toList(),
        if(introIds.isEmpty()) null else introIds.toList(),
        experience.toInt(),
        isCertified,
        if(certificatesIds.isEmpty()) null else certificatesIds.toList())
      val result = if (isEditing) {
        userRepository.updateSkill(skillId, skillInput).await()
      } else {
        userRepository.createSkill(skillInput).await()
      }

      return when {
        result.isSuccessful -> {
          Result.success(Data.Builder().putAll(inputData).build())
        }
        else -> resultFailure(result)
      }
    } catch (e: Exception) {
      return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
        Result.retry()
      } else {
        exceptionFailure(e)
      }
    }
  }

  class Factory(
    private val userRepository: Provider<ProfileApi>,
    private val parseErrors: Provider<ParseErrors>
  ) : WorkerCreator {
    override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
      return AddUpdateSkillWorker(appContext, params, userRepository.get(), parseErrors.get())
    }
  }
}
