package com.app.aydo.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.jobs.ui.JobDetailFragment
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.SigninInput
import app.obrabex.datainterfaces.models.SignupInput
import app.obrabex.di.AppComponent
import app.obrabex.home.ui.ChatActivity
import app.obrabex.home.ui.HomeActivity
import app.obrabex.repositories.services.ChatService
import app.obrabex.repositories.usecases.CountryListUsecaseImp
import app.obrabex.repositories.usecases.SignInUsecaseImp
import app.obrabex.repositories.usecases.SignupUsecaseImp
import com.app.aydo.AydoApplication
import com.app.aydo.R
import com.app.aydo.TestApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications and the device token: FCM data messages handed to the app's messaging service, the
 * token Firebase holds sent to the server once a session exists, and PushNotificationWorker run by the app's
 * WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    /**
     * startServer touches TestApp.server once before any test in the class runs; the returned URL
     * is discarded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            TestApp.server.apiUrl()
        }

        /**
         * Counts sign-ups across the whole class and is added into each generated number, so two
         * sign-ups in the same microsecond still get different emails and phones.
         */
        private var users = 0
    }

    @get:Rule
    val host: TestRule = TestApp.host()

    /**
     * These are getters, re-read on every use, so they always refer to the application and
     * notification manager of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AydoApplication
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun aJobPushShowsANotificationWhoseTapOpensTheJobInHome() {
        val me = signUp()
        val job = postJob(me, "Fix the sink")
        TestApp.chatService()

        messagingService().onMessageReceived(push(job, 3, "Omar made an offer"))

        // No screen is listening, so the tap opens home itself on the job.
        val tap = shadowOf(shown("Omar made an offer").contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBundleExtra("extra_bundle")!!.getBoolean("openHome"))
        // HomeActivity is started with the tap's own intent. It must then show JobDetailFragment
        // in flHomeContainer, with the title loaded from the server.
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        TestApp.waitFor("the job's detail") {
            (home.supportFragmentManager.findFragmentById(R.id.flHomeContainer) as? JobDetailFragment)?.vm?.title?.get() == "Fix the sink"
        }
    }

    @Test
    fun aChatPushReachesTheOpenScreensAndItsTapOpensTheChat() {
        signUp()
        TestApp.chatService()
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val heard = mutableListOf<Intent>()
        // Registered after HomeActivity is set up. It collects every intent sent on the
        // restart_chat local action, so single() below proves exactly one broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent)
            }
        }, IntentFilter("com.app.aydo.restart_chat"))

        messagingService().onMessageReceived(push(12, 17, "Omar: Hello"))
        // Delivers the local broadcast, which LocalBroadcastManager posts to the main looper.
        idle()

        val broadcast = heard.single().getBundleExtra("extra_bundle")!!
        // The resource id, type and text from the push must all reach the broadcast bundle
        // unchanged.
        assertEquals(listOf(17, 12, "Omar: Hello"), listOf(broadcast.getInt("notification_type"), broadcast.getInt("resource_id"), broadcast.getString("message")))
        // A screen took the broadcast, so the tap only hands over to the chat and closes again.
        val tap = shadowOf(shown("Omar: Hello").contentIntent).savedIntent
        assertFalse(tap.getBundleExtra("extra_bundle")!!.getBoolean("openHome"))
        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        // TestApp.nextScreen gives the intent HomeActivity started, which must target ChatActivity
        // for resource 12.
        val chat = TestApp.nextScreen(home)
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals(12, chat.getBundleExtra("extra_bundle")!!.getInt("resource_id"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun aMessageWithoutItsDataShowsNothing() {
        // The message carries text but no resource_id or notification_type, and no notification
        // may result.
        messagingService().onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "Hi").build())
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun theTokenFirebaseHoldsIsSentOnceASessionExists() {
        // The token is planted before sign-up, so it is already there when the session appears.
        firebaseHoldsToken("device-token-1")
        val me = signUp()

        // Sending the token is asynchronous, so the device row is polled for.
        TestApp.waitFor("the device on the server") { TestApp.server.rows("devices", "user_id", me.id).isNotEmpty() }
        val device = TestApp.server.rows("devices", "user_id", me.id).single()
        assertEquals("device-token-1", device["fcm_token"].asString)
        assertEquals(1, device["device_type"].asInt)
        // Once sent, a flag is stored in the app's preferences under fcmTokenSentKey.
        TestApp.waitFor("the sent flag") { app.helper.prefs.getBoolean(app.helper.fcmTokenSentKey, false) }

        // Signing in again changes the session, but the token is not sent a second time.
        val component = app.appComponent as AppComponent
        var error: String? = null
        runBlocking {
            SignInUsecaseImp(component.authRepository.get(), app.helper, component.authRepository2.get())
                .signIn({}, {}, { error = it.message }, SigninInput(me.email, "secret1"))
        }
        assertNull(error)
        // An absence cannot be waited for, so the looper is pumped 20 times with 50 ms sleeps,
        // about one second, before checking that still only one device row exists.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals(1, TestApp.server.rows("devices", "user_id", me.id).size)
    }

    @Test
    fun thePushWorkerFetchesTheJobAndShowsItsNotification() {
        val me = signUp()
        val job = postJob(me, "Paint the door")
        // The input data uses the same keys as the push data message.
        val work = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInputData(workDataOf("resource_id" to job, "body" to "Your job got an offer", "notification_type" to 3)).build()
        // The WorkManager the app itself set up, so its worker factory creates
        // PushNotificationWorker.
        val workManager = WorkManager.getInstance(app)

        workManager.enqueue(work)

        TestApp.waitFor("the work to end") { workManager.getWorkInfoById(work.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.id).get()!!.state)
        // getNotification looks a notification up by id, and the job id is used as that id; so the
        // second job's notification below is found separately.
        val notification = notifications.getNotification(job)
        assertEquals("Your job got an offer", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        // Without the app's class loader the bundle cannot find JobOutput's Parcelable creator
        // when unparcelling.
        val fetched = tap.getBundleExtra("extra_bundle")!!.apply { classLoader = JobOutput::class.java.classLoader }
        assertEquals("Paint the door", fetched.getParcelable<JobOutput>("notificationData")!!.title)

        // A second job's notification opens that job.
        val second = postJob(me, "Fix the tap")
        val secondWork = OneTimeWorkRequestBuilder<PushNotificationWorker>()
            .setInputData(workDataOf("resource_id" to second, "body" to "Your job got an offer", "notification_type" to 3)).build()
        workManager.enqueue(secondWork)
        TestApp.waitFor("the second work to end") { workManager.getWorkInfoById(secondWork.id).get()?.state?.isFinished == true }
        val secondTap = shadowOf(notifications.getNotification(second).contentIntent).savedIntent
        val secondFetched = secondTap.getBundleExtra("extra_bundle")!!.apply { classLoader = JobOutput::class.java.classLoader }
        assertEquals("Fix the tap", secondFetched.getParcelable<JobOutput>("notificationData")!!.title)
    }

    // ------------------------------------------------------------------ helpers

    private class User(val id: Int, val email: String, val token: String)

    /** Signs a new user up through the app's sign-up use case, which stores the session in the app's SessionPrefs. */
    private fun signUp(): User {
        val n = String.format("%07d", (System.nanoTime() / 1000 + users++) % 10_000_000)
        val component = app.appComponent as AppComponent
        val repository = component.authRepository.get()
        val parseErrors = component.authRepository2.get()
        val email = "push$n@example.com"
        var error: String? = null
        runBlocking {
            SignupUsecaseImp(repository, app.helper, CountryListUsecaseImp(repository, parseErrors), parseErrors)
                .signup({}, {}, { error = it.message }, SignupInput("Mona", "Said", email, "53$n", "secret1", "AE"))
        }
        assertNull(error)
        /**
         * Fails with !! if the server has no user for the email or the helper holds no token.
         */
        return User(TestApp.server.userId(email)!!, email, app.helper.loadAuthHeader().stoken!!)
    }

    /**
     * Posts a minimal job directly to the server with the user's token, bypassing the app, and
     * returns the id the server assigns.
     */
    private fun postJob(me: User, title: String): Int {
        val body = """{"title":"$title","description":"Soon please","budget":100,"service_id":1,"status":1}"""
        val request = Request.Builder().url(TestApp.server.apiUrl() + "jobs").header("Authorization", me.token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        // use closes the response after the id is read from the JSON body.
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()).getInt("id") }
    }

    /** The messaging service as Android creates it for a message Firebase delivers. */
    private fun messagingService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * All values are added as strings, as FCM data payloads carry them.
     */
    private fun push(resourceId: Int, type: Int, message: String) = RemoteMessage.Builder("sender@fcm.googleapis.com")
        .addData("resource_id", resourceId.toString()).addData("message", message).addData("notification_type", type.toString()).build()

    private fun shown(text: String): Notification {
        // single() fails when no notification or more than one is shown.
        val shown = notifications.allNotifications.single()
        assertEquals(text, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Every notification must carry the app's name as its title and the message as its text.
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        return shown
    }

    /**
     * The token Firebase got from its registration earlier, kept where firebase-iid keeps it (its store, keyed
     * subtype|T|sender|scope); FirebaseInstanceId's task then completes with it without asking Google's servers.
     */
    private fun firebaseHoldsToken(token: String) {
        FirebaseInstanceId.getInstance() // opens the store first, so it does not take the entry for restored state
        val sender = app.getString(R.string.gcm_defaultSenderId)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val entry = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        // commit() writes at once, so the entry is stored before the sign-up that follows.
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|$sender|*", entry.toString()).commit()
    }

    /**
     * Runs every task already queued on the main looper, without waiting for other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
