/*
 * Sets an already uploaded document id as the user's avatar through the profile API, saves the
 * returned user in session preferences, and runs as a WorkManager coroutine worker. Network errors
 * make WorkManager retry. Other errors and rejected responses go to failure helpers inherited from
 * BaseWorker.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.storage.SessionPrefs
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class UpdateUserPhotoWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: ProfileApi,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // A missing key reads as -1, and that value is still sent as avatarId.
            val docUploadedId: Int = inputData.getInt("docUploadedId", -1)
            val response = userRepository.editProfile(
                EditProfileInput(null, avatarId = docUploadedId)
            ).await()
            // After a successful response, the user is saved only if a body is present, but an
            // empty body still counts as success.
            if (response.isSuccessful) {
                response.body()?.let {
                    preferencesHelper.saveUser(it)
                }
                // The output copies the whole input, so a worker chained after this one gets the
                // same keys, including docUploadedId.
                ListenableWorker.Result.success(
                    Data.Builder().putAll(inputData).build()
                )
            } else {
                resultFailure(response)
            }
        } catch (e: Exception) {
            // Only unknown host, refused connection and timeout errors are treated as transient.
            // Every other exception is passed to exceptionFailure instead of being retried.
            when (e) {
                is UnknownHostException, is ConnectException, is SocketTimeoutException ->
                    ListenableWorker.Result.retry()
                else -> exceptionFailure(e)
            }
        }
    }

    class Factory(
        private val userRepository: Provider<ProfileApi>,
        private val preferencesHelper: Provider<SessionPrefs>,
        private val parseErrors: Provider<ParseErrors>
    ) : WorkerCreator {
        /**
         * The dependencies are taken from their providers only here, when a new worker is built
         * for WorkManager.
         */
        override fun create2(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return UpdateUserPhotoWorker(
                appContext, params, userRepository.get(), preferencesHelper.get(),
                parseErrors.get()
            )
        }
    }
}
