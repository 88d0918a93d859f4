/*
 * Tracks which social accounts are connected and connects the Facebook and Twitter login SDKs to
 * SocialRepository. A successful SDK login launches a connect step in scope and sets the matching
 * connected flag on success. That step gets BooleanLiveDataSetter and MessageLiveDataSetter, built
 * on this view model, as its start and error callbacks. Failures reported by the SDKs go straight
 * into message with fixed codes. removeSocialMedia works the other way, clearing flags once the
 * repository reports success.
 */
package app.obrabex.authentication.vm

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.obrabex.datainterfaces.models.IdBadgesInput
import app.obrabex.datainterfaces.models.IdBadgesOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.SocialRepository
import app.base.vm.BaseViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.launch

class IDBadgesViewModel(
    application: Application,
    val usecase: SocialRepository
) : BaseViewModel(application) {

    class FacebookPermissions {
        companion object {
            /**
             * This is a function rather than a list, so it can be the lazy initializer below; each
             * call builds a new list.
             */
            val instance: () -> List<String> = {
                arrayListOf(
                    "public_profile",
                    "email"
                )
            }
        }
    }

    /**
     * Has no initial value, so reading it before something assigns it throws.
     */
    lateinit var idBadges: IdBadgesOutput
    val facebookPermissions: List<String> by lazy(FacebookPermissions.instance)
    val facebookConnected: ObservableBoolean = ObservableBoolean()
    val twitterConnected: ObservableBoolean = ObservableBoolean()
    val googleConnected: ObservableBoolean = ObservableBoolean()
    val instagramConnected: ObservableBoolean = ObservableBoolean()
    val phoneConnected: ObservableBoolean = ObservableBoolean()

    /**
     * Facebook and Instagram visibility hold View constants and start at GONE, while Twitter and
     * Google use plain booleans and start false.
     */
    val facebookVisibility = ObservableInt(View.GONE)
    val instagramVisibility = ObservableInt(View.GONE)
    val twitterVisibility = ObservableBoolean()
    val googleVisibility = ObservableBoolean()

    @JvmField
    val loading3: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val message: MutableLiveData<Message?> = MutableLiveData()

    /**
     * The Facebook callback registered in init only fires when the hosting screen forwards login
     * activity results into this manager.
     */
    val callbackManager: CallbackManager = CallbackManager.Factory.create()
    val twitterClient = TwitterAuthClient()
    val twitterCallback = object : Callback<TwitterSession>() {
        override fun failure(e: TwitterException?) {
            // A null exception, or an exception with a null message, falls back to the fixed text.
            message.value = Message(989, e?.message ?: " Unable to connect twitter")
        }

        override fun success(result: Result<TwitterSession>) {
            // A missing session or token returns without setting a message or changing loading.
            val session = result.data ?: return
            val token = session?.authToken ?: return

            // The SDK callback cannot suspend, so the connect call is launched in scope with the
            // token and its secret.
            scope.launch {
                ConnectTwitterAction(
                    this@IDBadgesViewModel,
                    BooleanLiveDataSetter(this@IDBadgesViewModel),
                    {
                        twitterConnected.set(true)
                    },
                    MessageLiveDataSetter(
                        this@IDBadgesViewModel
                    ),
                    token.token,
                    token.secret
                )()
            }
        }

    }

    /**
     * Registers on the shared LoginManager instance each time a view model is created, tying its
     * results to this callbackManager.
     */
    init {
        LoginManager.getInstance().run {
            registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onError(exception: FacebookException) {
                    exception.run {
                        this@IDBadgesViewModel.message.value =
                            Message(988, this.message ?: " Unable to connect facebook")
                    }
                }

                // Cancelling leaves the flags and message unchanged.
                override fun onCancel() {

                }

                override fun onSuccess(loginResult: LoginResult) {
                    val s = loginResult.accessToken.token
                    scope.launch {
                        FacebookConnectCoroutine(
                            this@IDBadgesViewModel,
                            BooleanLiveDataSetter(this@IDBadgesViewModel),
                            {
                                facebookConnected.set(true)
                            },
                            MessageLiveDataSetter(this@IDBadgesViewModel),
                            s
                        )()
                    }
                }
            })
        }
    }

    fun removeSocialMedia(
        onStart: (Boolean) -> Unit,
        onDone: () -> Unit,
        onError: (Message) -> Unit,
        input: IdBadgesInput
    ) {
        // Returns at once; the repository call runs in scope.
        scope.launch {
            usecase.removeSocialMedia(
                onStart,
                { output ->
                    if (input.disconnectFacebook == true)
                        // Each flag is cleared only when its input field is exactly true, so null
                        // or false keeps the current state; phoneConnected is not touched here.
                        facebookConnected.set(false)
                    if (input.disconnectTwitter == true)
                        twitterConnected.set(false)
                    if (input.disconnectLinkedin == true)
                        googleConnected.set(false)
                    if (input.disconnectInstagram == true)
                        instagramConnected.set(false)
                    // Runs after the flags change, so onDone sees the updated state.
                    onDone?.invoke()
                },
                onError,
                input
            )
        }
    }
}
