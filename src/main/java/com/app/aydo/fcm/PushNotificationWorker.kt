/*
 * Turns push data into a system notification from a WorkManager worker. doWork reads a resource
 * id, text body and numeric type from the input data, picks one of four fetches on UserApi2 by
 * type, and passes the fetched Parcelable to showNotification. That method picks the target
 * activity and intent flags from the same type and posts the notification under the resource id.
 * Network-level exceptions ask WorkManager to retry; other failures go through BaseWorker helpers
 * and end in failure. The nested factory builds the worker from injected providers.
 */
package com.app.aydo.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.obrabex.datainterfaces.models.UserFull
import app.obrabex.data.paging.ParseErrors
import app.obrabex.repository.UserApi2
import app.obrabex.home.ui.ChatActivity
import app.obrabex.home.ui.HomeActivity
import app.obrabex.profilesettings.ui.ProfileSettingsActivity
import app.obrabex.repositories.worker.BaseWorker
import app.obrabex.repositories.factory.WorkerCreator
import com.app.aydo.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Provider

class PushNotificationWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val pushNotificationUsecase: UserApi2,
    parseErrors: ParseErrors
) : BaseWorker(context, workerParams, parseErrors) {
    override suspend fun doWork(): Result {
        // A missing key gives -1 for the id and type, and both are still passed on: the id to the
        // fetch, the type to the routing below.
        val resourceId = inputData.getInt("resource_id", -1)
        val body = inputData.getString("body").orEmpty()
        val notificationType = inputData.getInt("notification_type", -1)
        var resource: Parcelable? = null

        try {
            val response =
                when {
                    // Type 7 is treated as a conversation both here and in showNotification, which
                    // opens ChatActivity for it.
                    notificationType == 7 -> {
                        pushNotificationUsecase.getConversation(
                            resourceId
                        )
                    }

                    // Types 9, 10, 11 and values outside the listed ranges, including the -1
                    // default, fall through to getUser.
                    notificationType in 1..8 -> {
                        pushNotificationUsecase.getJob(resourceId)
                    }

                    notificationType in 12..16 -> {
                        pushNotificationUsecase.getDispute(resourceId)
                    }

                    else -> {
                        pushNotificationUsecase.getUser(resourceId)
                    }
                }

            if (response.isSuccessful) {
                // A null body leaves resource null, so no notification is shown, yet the work
                // still returns success.
                resource = response.body() as Parcelable?
            } else {
                resultFailure(response)
                return Result.failure()
            }

            resource?.let {
                // isMyProfile is only set when a session exists; otherwise it keeps whatever the
                // fetched user carried.
                if (it is UserFull && pushNotificationUsecase.checkSession()) {
                    val selfUser = pushNotificationUsecase.fetchSelf()
                    // Compares the fetched user's id with the signed-in user's id, so the opened
                    // screen can tell whether the profile is the user's own.
                    it.isMyProfile = selfUser.id == it.id
                }
                showNotification(resourceId, body, notificationType, it)
            }

            // The output data is a copy of all input keys, so later work sees the same id, body
            // and type.
            return Result.success(Data.Builder().putAll(inputData).build())
        } catch (e: Exception) {
            // Only these three exceptions lead to a retry; any other exception, such as a failed
            // cast, goes to exceptionFailure and falls through to failure below.
            if (e is UnknownHostException ||
                e is ConnectException ||
                e is SocketTimeoutException
            ) {
                return Result.retry()
            }

            exceptionFailure(e)
        }

        return Result.failure()
    }

    private fun showNotification(
        resourceId: Int,
        body: String,
        notificationType: Int,
        resourceParam: Parcelable?
    ) {
        // Routing differs from the fetch: types 9 and 10 open profile settings, while type 11 and
        // every other type except 7 open HomeActivity.
        val intent =
            if (notificationType == 7) {
                Intent(applicationContext, ChatActivity::class.java)
            } else if (9 <= notificationType &&
                10 >= notificationType
            ) {
                Intent(applicationContext, ProfileSettingsActivity::class.java)
            } else {
                Intent(applicationContext, HomeActivity::class.java)
            }

        // All routing data travels in one nested bundle under "extra_bundle", so receiving
        // activities must unpack it rather than read top-level extras.
        intent.putExtra(
            "extra_bundle",
            bundleOf(
                "notification_type" to notificationType,
                "resource_id" to resourceId,
                "notificationData" to resourceParam
            )
        )
        // Exactly one flag is added: type 11 opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP,
        // while type 3, for example, gets FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(
            if (notificationType == 7 || notificationType == 11) {
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )

        // Two notifications with the same resource id and target activity share one PendingIntent.
        // FLAG_UPDATE_CURRENT overwrites its extras with the newest, and FLAG_ONE_SHOT lets it
        // fire only once.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, resourceId /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = applicationContext.getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_stat_ic_notification)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setColorized(true)
            .setColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorPrimary
                )
            )
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating the channel on each call is allowed; Android keeps an existing channel with
            // the same id.
            val channel = NotificationChannel(
                channelId,
                applicationContext.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The resource id doubles as the notification id, so a later push for the same id replaces
        // the shown one, even when the type differs.
        notificationManager.notify(resourceId, notificationBuilder.build())
    }

    /**
     * Each create2 call takes fresh instances from both providers, so no UserApi2 or ParseErrors
     * object is shared through the factory.
     */
    class WorkerFactory2(
        private val usecaseProvider: Provider<UserApi2>,
        private val parseErrorsProvider: Provider<ParseErrors>
    ) : WorkerCreator {
        override fun create2(appContext: Context, params: WorkerParameters): ListenableWorker {
            val userUsecase = usecaseProvider.get()
            val parseErrors = parseErrorsProvider.get()
            return PushNotificationWorker(
                appContext,
                params,
                userUsecase,
                parseErrors
            )
        }
    }
}
