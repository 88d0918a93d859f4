/*
 * Receives Firebase Cloud Messaging messages and handles data payloads that carry a resource id, a
 * message text and a notification type. Such a payload becomes a local broadcast plus a system
 * notification that opens HomeActivity. Whether any receiver took the broadcast decides the intent
 * flags and the "openHome" extra of that notification. New tokens are handed to sendTokenToServer
 * in the background, and the injected fields are filled in onCreate.
 */
package com.app.aydo.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.obrabex.api.NotificationApi
import app.obrabex.storage.SessionPrefs
import app.obrabex.home.ui.HomeActivity
import com.app.aydo.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import dagger.android.AndroidInjection

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var notificationHelper: NotificationApi

    @Inject
    lateinit var sessionHelper: SessionPrefs

    override fun onCreate() {
        // Fills the @Inject fields from the application's graph before super.onCreate, so they are
        // set for every later callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }


    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.let {

            Log.d(TAG, "From: ${it.from}")

            // Check if message contains a data payload.
            if (it.data?.isNotEmpty() == true) {
                // Each value is parsed leniently: a missing or non-numeric id or type becomes -1
                // and a missing message becomes "", and the check below treats these as absent.
                // For example, resource_id "42", message "Hi" and notification_type "3" pass. A
                // resource_id of "abc", or an explicit "-1", makes the whole payload be ignored.
                val remoteRessourceId = it.data["resource_id"]?.toIntOrNull() ?: -1
                val remoteMessage = it.data["message"] ?: ""
                val notificationType = it.data["notification_type"]?.toIntOrNull() ?: -1
                Log.d(TAG, "Message data payload: " + it.data)
                if (remoteRessourceId != -1 &&
                    remoteMessage.isNotEmpty() &&
                    notificationType != -1
                ) {
                    val intent = Intent()
                    intent.action = "com.app.aydo.restart_chat"
                    intent.putExtra(
                        "extra_bundle",
                        bundleOf(
                            "notification_type" to notificationType,
                            "resource_id" to remoteRessourceId,
                            "message" to remoteMessage
                        )
                    )
                    // sendBroadcast returns true only if at least one receiver registered for this
                    // action got the intent, which tells the code whether a running screen already
                    // handles the event.
                    val intentExecuted = LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(intent)
                    val intentService =
                        Intent(applicationContext, HomeActivity::class.java)
                    // With a receiver present, the activity is simply launched with NEW_TASK.
                    // Without one, CLEAR_TOP also removes activities above an existing
                    // HomeActivity, and the extras below carry openHome as true.
                    if (intentExecuted) {
                        intentService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    } else {
                        intentService.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intentService.putExtra(
                        "extra_bundle",
                        bundleOf(
                            "notification_type" to notificationType,
                            "resource_id" to remoteRessourceId,
                            "message" to remoteMessage,
                            "openHome" to !intentExecuted
                        )
                    )
                    // A random id gives each message its own notification and its own
                    // PendingIntent request code. A new message therefore neither replaces an
                    // earlier notification nor reuses its extras; ONE_SHOT lets the intent fire
                    // only once.
                    val notificationId = Random.nextInt(0, Int.MAX_VALUE)
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        notificationId,
                        intentService,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                    val defaultSoundUri: Uri? = RingtoneManager
                        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                    val channelId =
                        applicationContext.getString(R.string.default_notification_channel_id)
                    val notificationBuilder =
                        NotificationCompat
                            .Builder(applicationContext, channelId)
                            .setSmallIcon(R.drawable.ic_logo)
                            .setContentTitle(applicationContext.getString(R.string.app_name))
                            .setColorized(true)
                            .setColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.colorPrimary
                                )
                            )
                            .setContentText(remoteMessage)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent)

                    val notificationManager =
                        applicationContext
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // Since android Oreo notification channel is needed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel whose id already exists keeps the existing channel,
                        // so running this for every message does not reset it.
                        val channel = NotificationChannel(
                            channelId,
                            applicationContext.getString(R.string.default_notification_channel_name),
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationManager.createNotificationChannel(channel)
                    }
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }
            }

            // Check if message contains a notification payload.
            it.notification?.let { notification ->
                Log.d(TAG, "Message Notification Body: ${notification.body}")
            }
        }
    }

    /**
     * Sends the new token to the server.
     */
    override fun onNewToken(token: String) {
        // Runs whenever Firebase issues a token. Unlike registerPushToken, it sends the token
        // without checking whether a user is logged in, on a GlobalScope coroutine that is not
        // tied to the service's lifecycle.
        GlobalScope.launch { sendTokenToServer(this@MyFirebaseMessagingService, token) }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
