package app.obrabex.repositories.usecases

import androidx.databinding.ObservableBoolean
import androidx.paging.PagedList

import app.obrabex.api.JobApi2
import app.obrabex.api.NotificationApi
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.JobRepository
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobDetail
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repositories.pagination.JobInquiryDataSource
import app.obrabex.storage.SessionPrefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

import java.io.IOException
import java.util.concurrent.Executors

class JobDetailUsecaseImp(
        private val jobRepository: JobApi2,
        private val userRepository: ProfileApi, private val commonRepository: NotificationApi,
        private val preferencesHelper: SessionPrefs,
        parseErrors: ParseErrors
) : BaseUsecase(parseErrors), JobRepository {
    override suspend fun markTheJobAsComplete(
            onLoading: (Boolean) -> Unit,
            onSuccess: (JobDetail) -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.markJobComplete(jobId).await()
            }
            afterJobDetailApiCall(response, onLoading, onSuccess, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun acceptAndStartJob(
            onLoading: (Boolean) -> Unit,
            onSuccess: (JobDetail) -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.acceptJobOffer(jobId).await()
            }
            afterJobDetailApiCall(response, onLoading, onSuccess, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun declineJob(
            onLoading: (Boolean) -> Unit,
            onSuccess: (JobDetail) -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.declineJobOffer(jobId).await()
            }
            afterJobDetailApiCall(response, onLoading, onSuccess, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun cancelJob(
            onLoading: (Boolean) -> Unit,
            onSuccess: () -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.cancelJob(jobId).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun deleteJob(
            onLoading: (Boolean) -> Unit,
            onSuccess: () -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.deleteJob(jobId).await()
            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override fun getLoadingState(): ObservableBoolean = preferencesHelper.loggedIn

    override suspend fun getJob(
            onLoading: (Boolean) -> Unit,
            onSuccess: (JobDetail) -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.getJob(jobId).await()
            }
            afterJobDetailApiCall(response, onLoading, onSuccess, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }

    }

    override suspend fun releasePayment(
            onLoading: (Boolean) -> Unit,
            onSuccess: (JobDetail) -> Unit,
            onError: (Message) -> Unit,
            jobId: Int
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                jobRepository.releasePayment(jobId).await()
            }
            afterJobDetailApiCall(response, onLoading, onSuccess, onError)
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun toggleFavorite(
            onLoading: (Boolean) -> Unit,
            onSuccess: () -> Unit,
            onError: (Message) -> Unit,
            jobId: Int,
            isFavorite: Boolean
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                if (isFavorite) {
                    jobRepository.markAsFavorite(jobId).await()
                } else {
                    jobRepository.removeFromFavorite(jobId).await()
                }

            }
            if (response.isSuccessful()) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    override suspend fun getAppSettings(
            onLoading: (Boolean) -> Unit,
            onSuccess: (AppSetttingsOutput) -> Unit,
            onError: (Message) -> Unit
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) {
                commonRepository.getAppSettings().await()
            }
            if (response.isSuccessful()) {
                val output = response.body()
                if (output!=null) {
                    preferencesHelper.saveSettings(output)
                    onLoading(false)
                    onSuccess(output)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e,onError)
        }
    }

    @Throws(IOException::class)
    suspend fun afterJobDetailApiCall(response: Response<JobOutput>,
                                      onLoading: (Boolean) -> Unit,
                                      onSuccess: (JobDetail) -> Unit,
                                      onError: (Message) -> Unit
    ) {
        if (response.isSuccessful()) {
            val output = response.body()
            if (output!=null) {
                val jobDetail = withContext(Dispatchers.IO) {
                    val userId = preferencesHelper.isLoggedIn().let {
                        if (it) {
                            preferencesHelper.loadUser().id
                        } else -1
                    }
                    output.markOwnership(userId)
                    output.buildDetail(userId, preferencesHelper.isLoggedIn())
                }
                onLoading(false)
                onSuccess(jobDetail)
            }
        } else {
            onLoading(false)
            handleResponseError(response, onError)
        }
    }

    override fun pageJobInquiries(list: List<JobInquries>): PagedList<JobInquries> {
        val config = PagedList.Config.Builder().setInitialLoadSizeHint(1).setPageSize(1).build()
        val factory = JobInquiryDataSource(list)
        return PagedList.Builder<Int, JobInquries>(factory, config)
                .setNotifyExecutor(Executors.newSingleThreadExecutor())
                .setFetchExecutor(Executors.newSingleThreadExecutor())
                .setInitialKey(0)
                .build()
    }
}
