/*
 * Looks up a user, dispute, job or conversation by id and reads the stored session state. Each
 * lookup awaits its call on the IO dispatcher and returns the raw Retrofit Response, so status
 * checks and error parsing are left to the caller. Session checks and the stored user come from
 * SessionPrefs without a dispatcher switch.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.DisputeApi
import app.obrabex.api.JobApi2
import app.obrabex.api.MessageDao
import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.ConversationOutput
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.UserFull
import app.obrabex.repository.UserApi2
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * parseErrors goes only to BaseUsecase, and this class keeps no reference of its own.
 */
class PushNotificationUsecaseImp(
    private val userRepository: ProfileApi,
    private val jobRepository: JobApi2,
    private val disputeRepository: DisputeApi,
    private val messagesRepository: MessageDao,
    private val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), UserApi2 {

    override suspend fun getUser(id: Int): Response<UserFull> =
        withContext(Dispatchers.IO) {
            userRepository.getUserProfile(id).await()
        }

    override suspend fun getDispute(id: Int): Response<DisputeOutput> =
        withContext(Dispatchers.IO) {
            disputeRepository.getDisputeDetail(id).await()
        }

    override suspend fun getJob(id: Int): Response<JobOutput> =
        withContext(Dispatchers.IO) {
            jobRepository.getJob(id).await()
        }

    override suspend fun getConversation(id: Int): Response<ConversationOutput> =
        withContext(Dispatchers.IO) {
            messagesRepository.getConversationDetail(id).await()
        }

    /**
     * This runs on the caller's dispatcher, so any storage read that isLoggedIn does happens
     * there.
     */
    override suspend fun checkSession(): Boolean =
        preferencesHelper.isLoggedIn()

    override suspend fun fetchSelf(): SelfUserOutput =
        preferencesHelper.loadUser()
}
