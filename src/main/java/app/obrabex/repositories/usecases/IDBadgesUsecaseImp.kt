/*
 * Runs the profile API calls for ID badges and for linking or unlinking social accounts, passing
 * each result back through caller-supplied callbacks. Each suspend method first calls
 * onLoading(true), awaits the ProfileApi call inside withContext(Dispatchers.IO), and then sends
 * the outcome to onSuccess or to the error handlers inherited from BaseUsecase. On most paths,
 * loading is switched off with onLoading(false) before the success or error callback runs.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.IdBadgesInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SocialInput
import app.obrabex.repository.SocialRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ParseErrors instance is passed up to BaseUsecase, which provides the handleResponseError and
 * handleException helpers used by every method here.
 */
class IDBadgesUsecaseImp(private val repository: ProfileApi, parseErrors: ParseErrors) : BaseUsecase(parseErrors), SocialRepository {


    override suspend fun loadIDBadgesInfo(onLoading: (Boolean) -> Unit, onSuccess: (IdBadgesOutput) -> Unit, onError: (Message) -> Unit) {
        onLoading(true)
        try {
            // The Deferred from getIDBadges is awaited inside the IO context, so the wait happens
            // off the caller's dispatcher and the callbacks below run back in the caller's
            // context.
            val response = withContext(Dispatchers.IO) { repository.getIDBadges().await() }
            // Loading is cleared before the status is checked, so both the success branch and the
            // error branch already see it off.
            onLoading(false)
            val body = response.body()
            if (response.isSuccessful) {
                // A successful response with a null body triggers neither onSuccess nor onError.
                body?.let { onSuccess(it) }
            } else {
                // Non-successful HTTP statuses are converted into a Message by the base class and
                // delivered through onError.
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            // Any exception thrown while starting or awaiting the call ends up here instead of in
            // the HTTP error branch.
            handleException(e, onError)
        }
    }

    /**
     * This method and the three connect methods after it follow the same pattern and differ only
     * in which ProfileApi endpoint they call; success is judged by the status alone and no body is
     * read.
     */
    override suspend fun connectLinkedin(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SocialInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { repository.connectLinkedIn(input).await() }
            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun connectInstagram(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SocialInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { repository.connectInstagram(input).await() }
            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun connectFacebook(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SocialInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { repository.connectFacebook(input).await() }
            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    override suspend fun connectTwitter(
        onLoading: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit,
        input: SocialInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { repository.connectTwitter(input).await() }
            if (response.isSuccessful) {
                onLoading(false)
                onSuccess()
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

    /**
     * Unlike the connect methods, this one hands the updated IdBadgesOutput to onSuccess.
     */
    override suspend fun removeSocialMedia(
        onLoading: (Boolean) -> Unit,
        onSuccess: (IdBadgesOutput) -> Unit,
        onError: (Message) -> Unit,
        input: IdBadgesInput
    ) {
        onLoading(true)
        try {
            val response = withContext(Dispatchers.IO) { repository.removeSoicalLinks(input).await() }
            if (response.isSuccessful) {
                val body = response.body()
                // onLoading(false) sits inside the let, so a successful response with an empty
                // body leaves loading on and fires no callback.
                body?.let {
                    onLoading(false)
                    onSuccess(it)
                }
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }
        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }


}
