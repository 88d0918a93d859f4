/*
 * Links an already uploaded document id to the user's profile as the CV, then stores the user
 * returned by the API in session preferences. Unreachable host, refused connection and timeout
 * errors request a retry. Anything else, including a non-successful HTTP response, goes to the
 * failure helpers from BaseWorker.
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

class UploadCVWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: ProfileApi,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // Without the key this is -1, which is passed unchanged as cvId.
            val docUploadedId: Int = inputData.getInt("docUploadedId", -1)
            val response = userRepository.editProfile(
                EditProfileInput(null, cvId = docUploadedId)
            ).await()
            // When the call succeeds, a null body skips saving the user, yet the worker still
            // reports success.
            if (response.isSuccessful) {
                response.body()?.let {
                    preferencesHelper.saveUser(it)
                }
                // All input is passed on unchanged as output, so later workers in the same chain
                // still see docUploadedId.
                ListenableWorker.Result.success(
                    Data.Builder().putAll(inputData).build()
                )
            } else {
                resultFailure(response)
            }
        } catch (e: Exception) {
            // Only these three network exceptions lead to a retry. Any other exception ends the
            // work through exceptionFailure.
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
         * The API, preferences and error parser are read from their providers at the moment the
         * worker is created.
         */
        override fun create2(
            appContext: Context,
            params: WorkerParameters
        ): ListenableWorker {
            return UploadCVWorker(
                appContext, params, userRepository.get(), preferencesHelper.get(),
                parseErrors.get()
            )
        }
    }
}
