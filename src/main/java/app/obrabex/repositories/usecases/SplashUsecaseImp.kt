/*
 * Splash-time session handling: each suspend operation signals loading, runs the remote call on
 * the IO dispatcher, then branches on whether the HTTP response succeeded. A success either stores
 * the returned user or wipes local session data, while a failed response becomes a Message through
 * the base class. onLoad(false) always comes before the final callback. The two synchronous checks
 * read SessionPrefs without any network call.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.AuthApi2
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.AuthStateApi
import app.obrabex.storage.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Splash screen auth use case: validates the stored session and logs out.
 *
 */
class SplashUsecaseImp constructor(
    val authRepository: AuthApi2,
    val preferencesHelper: SessionPrefs,
    parseErrors: ParseErrors
): BaseUsecase(parseErrors), AuthStateApi {



    override suspend fun validateSession(
        onLoad: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit
    ) {

        // This fires on the caller's context before the IO switch, so progress shows before the
        // request starts.
        onLoad.invoke(true)
        println("onLoad:  ${Thread.currentThread()}")

        try {

             val result = withContext(Dispatchers.IO) {

                println("doing job in:  ${Thread.currentThread()}")

                authRepository.validateSession().await()

            }

            when(result.isSuccessful) {

                 true -> {

                     withContext(Dispatchers.IO) {

                         println("creating success method:  ${Thread.currentThread()}")

                        // A successful response with no body saves nothing but still reports
                        // success.
                        result.body()?.let {

                            preferencesHelper.saveUser(it)
                        }
                     }


                     println("onSuccess:  ${Thread.currentThread()}")
                     onLoad.invoke(false)
                     onSuccess.invoke()
                }

                false -> {
                    onLoad.invoke(false)
                    // Any code in the range, including 402, wipes the session, while a 404 or 500
                    // only reaches onError and keeps the stored user.
                    handleResponseError(result) {

                        // unauthorized / forbidden: drop the stored session
                        if (it.code in 401..403) {

                            preferencesHelper.logout()
                            preferencesHelper.clearSession()

                        }

                        onError.invoke(it)
                    }
                }

            }


        }
        catch (ex: Exception) {
            // Exceptions from the call or from saving the user land here, and the stored session
            // is kept on this path.
            onLoad.invoke(false)
            handleException(ex, onError)
        }

    }

    override fun isVerified(): Boolean {

            return preferencesHelper.isFirstTimeAppLaunch


    }

    override suspend fun logout(
        onLoad: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Message) -> Unit
    ) {
        onLoad.invoke(true)
        println("onLoad:  ${Thread.currentThread()}")

        try {

            val result = withContext(Dispatchers.IO) {

                println("doing job in:  ${Thread.currentThread()}")

                authRepository.logout().await()

            }

            when(result.isSuccessful) {

                true -> {

                    // Local data is cleared only after the server accepts the logout, so a failure
                    // with a code outside 401..403 leaves the user signed in locally.
                    preferencesHelper.logout()
                    preferencesHelper.clearSession()

                    onLoad.invoke(false)
                    onSuccess.invoke()
                }

                false -> {
                    onLoad.invoke(false)
                    handleResponseError(result) {

                        // unauthorized / forbidden: drop the stored session
                        if (it.code in 401..403) {

                            preferencesHelper.logout()
                            preferencesHelper.clearSession()

                        }

                        onError.invoke(it)
                    }
                }

            }


        }
        catch (ex: Exception) {
            onLoad.invoke(false)
            handleException(ex, onError)
        }

    }

    override fun isLoggedIn(): Boolean {


        // Logged-in status comes only from the saved user's profileSet flag, not from a server
        // check.
        return preferencesHelper.loadUser().profileSet
    }

}
