/*
 * Serves as the process-wide application. Once dependency injection has filled its fields, it
 * loads the stored authorization header into the HTTP client's interceptors, starts the Twitter
 * SDK and WorkManager, and registers the push token if a user is logged in and the sent flag is
 * unset. A data-binding callback on the session's auth header repeats the interceptor update and
 * the push registration whenever that header changes. It also implements Navigator by mapping each
 * destination to an activity start, and it builds the single dependency graph that other classes
 * reach through instance and appComponent.
 */
package com.app.aydo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.databinding.Observable
import androidx.multidex.MultiDex
import androidx.work.WorkManager
import app.obrabex.authentication.ui.AuthActivity
import app.api.interceptors.AuthHeaderInterceptor
import app.api.interceptors.ParamInterceptor2
import app.obrabex.storage.SessionPrefs
import app.obrabex.repositories.factory.DaggerWorkerFactory
import app.obrabex.home.ui.ChatActivity
import app.obrabex.home.ui.HomeActivity
import app.ui.common.Navigator
import app.obrabex.onboarding.ui.OnboardingActivity
import app.obrabex.profilesettings.ui.ProfileSettingsActivity
import app.obrabex.splash.ui.SplashActivity
import app.obrabex.di.AppComponent
import app.obrabex.di.AydoApplicationInjector
import app.obrabex.di.AppModule
import app.di.modules.ComponentModule
import app.di.modules.ParseModuleHolder
import com.app.aydo.fcm.sendTokenToServer
import dagger.android.AndroidInjector
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.validation.Validator
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterConfig
import dagger.android.support.DaggerApplication

class AydoApplication : DaggerApplication(), Navigator {
    companion object {
        /**
         * Set in onCreate, so it is still null for any code that reads it earlier in the process,
         * such as a class constructed before the application is created.
         */
        @JvmStatic
        var instance: AydoApplication? = null
        private const val TAG = "AydoApp"
    }

    /**
     * Filled by applicationInjector and null until that method runs; updateAuthHeaders and the
     * Glide module cast it to AppComponent to reach the HTTP client.
     */
    var appComponent: AydoApplicationInjector? = null

    @Inject
    lateinit var languageInterceptor: ParamInterceptor2

    @Inject
    lateinit var helper: SessionPrefs

    @Inject
    lateinit var workerFactory: DaggerWorkerFactory

    /**
     * Runs on every change of helper.authHeader. The interceptors get the freshly loaded header
     * first. A push token is then registered only if the new data carries an stoken and the sent
     * flag in prefs is still false.
     */
    val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateAuthHeaders()
            val authData = helper.authHeader.get()
            if (authData?.stoken != null && !helper.prefs.getBoolean(helper.fcmTokenSentKey, false)) {
                registerPushToken()
            }
        }
    }

    /**
     * Stores the language code of the new default locale, for example "fr", in the injected
     * interceptor before the framework handles the change, so requests made after a locale switch
     * carry the new language.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // override to switch locale
        languageInterceptor.value = Locale.getDefault().language
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        // super.onCreate performs the injection, so every lateinit field is usable only after this
        // call; reading helper before it would throw UninitializedPropertyAccessException.
        super.onCreate()

        Validator.init(applicationContext)
        instance = this
        // The callback tracks later header changes, while the direct call below applies the header
        // already stored at startup, which no callback would report.
        helper.authHeader.addOnPropertyChangedCallback(propertyChangedCallback)
        updateAuthHeaders()

        val config = TwitterConfig.Builder(applicationContext)
            .logger(DefaultLogger(Log.DEBUG))
            .debug(false)
            .build()
        Twitter.initialize(config)

        // Workers are created through the injected factory, so they receive their dependencies
        // from the same graph.
        WorkManager.initialize(
            this,
            androidx.work.Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build()
        )

        // Covers a user who was already logged in at startup, since the callback fires only on
        // later changes; registerPushToken itself returns early when nobody is logged in.
        if (!helper.prefs.getBoolean(helper.fcmTokenSentKey, false)) {
            registerPushToken()
        }

    }

    /**
     * Asks Firebase for the instance token asynchronously. A failed task is only logged and a null
     * token is dropped. A valid token is sent from a GlobalScope coroutine that is not bound to
     * any component's lifecycle.
     */
    fun registerPushToken() {
        if (!helper.isLoggedIn()) return
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w(TAG, "getInstanceId failed", task.exception)
                return@OnCompleteListener
            }
            val token = task.result?.token
            token?.let {
                GlobalScope.launch { sendTokenToServer(this@AydoApplication, it) }
            }
        })
    }

    override fun onTerminate() {
        super.onTerminate()
        helper.authHeader.removeOnPropertyChangedCallback(propertyChangedCallback)
    }

    /**
     * Maps the destination to an activity class and passes the optional bundle under
     * "extra_bundle". A non-null startForResult always wins and ignores fromNotification.
     * Otherwise a notification launch builds a back stack from the target's declared parents, and
     * a normal launch starts from the given activity. An unmapped destination leaves the intent
     * without a class, and any ActivityNotFoundException ends in a toast instead of a crash.
     */
    override fun navigate(
        activity: Activity,
        modules: Navigator.Destination,
        bundle: Bundle?,
        startForResult: Int?,
        fromNotification: Boolean
    ) {
        val intent = Intent()
        val clazz: Class<out Activity>? = when (modules) {
            Navigator.Destination.SPLASH -> SplashActivity::class.java
            Navigator.Destination.ONBOARDING -> OnboardingActivity::class.java
            Navigator.Destination.HOME -> HomeActivity::class.java
            Navigator.Destination.AUTH -> AuthActivity::class.java
            Navigator.Destination.PROFILE_SETTINGS -> ProfileSettingsActivity::class.java
            Navigator.Destination.CHAT -> ChatActivity::class.java
            else -> null
        }
        if (clazz != null)
            intent.setClass(activity, clazz)
        bundle?.let { intent.putExtra("extra_bundle", it) }
        try {
            when {
                startForResult == null ->
                    if (fromNotification)
                        // Started from the application context with the parent stack added, so
                        // pressing back from the opened screen leads to its declared parent
                        // activities.
                        TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities()
                    else
                        activity.startActivity(intent)
                else ->
                    activity.startActivityForResult(intent, startForResult)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.this_feature_is_under_development), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the one application graph; DaggerApplication injects this application from it in
     * onCreate, and the activities, fragments and workers are injected from the same graph.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = AppComponent(AppModule(), ParseModuleHolder(), ComponentModule(), this)
        // applicationInjector runs during super.onCreate, so this field is already set when
        // onCreate calls updateAuthHeaders.
        appComponent = component
        return component
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate loads classes that
        // may live in secondary dex files.
        MultiDex.install(this)
    }

    /**
     * Does nothing while appComponent is null. Otherwise it walks the client's interceptor list
     * and gives each AuthHeaderInterceptor the header currently loaded from SessionPrefs, so the
     * next request uses it; other interceptors are left untouched.
     */
    fun updateAuthHeaders() {
        appComponent?.let {
            // Updates the authorization headers of the OkHttp interceptors once the authorization data is loaded.
            (it as AppComponent).okHttpClient.get()?.interceptors?.let { interceptors ->
                interceptors.forEach {
                    val interceptor = it
                    if (interceptor is AuthHeaderInterceptor) {
                        interceptor.authHeader = helper.loadAuthHeader()
                    }
                }
            }
        }
    }

}
