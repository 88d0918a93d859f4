/*
 * Background job that sends up to three document ids from the input data to
 * ProfileApi.editProfile. On a successful response it stores the returned body through
 * SessionPrefs and passes the input through as output. Failed responses go to resultFailure,
 * network exceptions request a retry, and other exceptions go to exceptionFailure. The nested
 * Factory builds each worker from injected providers.
 */
package app.obrabex.repositories.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.data.paging.ParseErrors
import app.obrabex.api.ProfileApi
import app.obrabex.datainterfaces.models.EditProfileInput
import app.obrabex.storage.SessionPrefs
import app.obrabex.repositories.factory.WorkerCreator
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import javax.inject.Provider

class UpdateUserDocsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userRepository: ProfileApi,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {

    override suspend fun doWork(): Result {
        try {
            // Each key holds an int array, and only its first element is used. A missing key or an
            // empty array yields null for that field of EditProfileInput. For example,
            // licenseCertificateId [15, 16] sends 15.
            val licenseCertificateId = inputData.getIntArray("licenseCertificateId")?.firstOrNull()
            val trnCertificateId = inputData.getIntArray("trnCertificateId")?.firstOrNull()
            val companyProfileId = inputData.getIntArray("companyProfileId")?.firstOrNull()

            val response = userRepository.editProfile(
                EditProfileInput(
                    licenseCertificateId = licenseCertificateId,
                    trnCertificateId = trnCertificateId,
                    companyProfileId = companyProfileId
                )
            ).await()

            return if (response.isSuccessful) {
                // A successful response with no body skips saving and still succeeds.
                response.body()?.let {
                    preferencesHelper.saveUser(it)
                }

                Result.success(
                    Data.Builder()
                        .putAll(inputData)
                        .build()
                )
            } else {
                resultFailure(response)
            }
        } catch (e: Exception) {
            // Exceptions from reading input or saving the user also land here, not only those from
            // the network call.
            return if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                Result.retry()
            } else {
                exceptionFailure(e)
            }
        }
    }

    class Factory @Inject constructor(
        val userRepositoryProvider: Provider<ProfileApi>,
        val preferencesHelperProvider: Provider<SessionPrefs>,
        private val parseErrorsProvider: Provider<ParseErrors>
    ) : WorkerCreator {
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            val userRepository = userRepositoryProvider.get()
            val preferencesHelper = preferencesHelperProvider.get()
            val parseErrors = parseErrorsProvider.get()
            return UpdateUserDocsWorker(appContext, params, userRepository, preferencesHelper, parseErrors)
        }
    }
}
