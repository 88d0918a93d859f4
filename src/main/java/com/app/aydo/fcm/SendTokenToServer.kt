/*
 * Sends the device's push token to the server from a coroutine and records acceptance in the
 * application's helper. Network errors and non-2xx replies are logged and leave the flag as it
 * was.
 */
package com.app.aydo.fcm

import android.content.Context
import android.util.Log
import app.obrabex.di.AppComponent
import com.app.aydo.AydoApplication

private const val TAG = "SendTokenToServer"

/** Device type code sent with the push token for this (Android) app. */
private const val DEVICE_TYPE_ANDROID = 1

/**
 * Registers the push token with the server (POST register_device) and stores the sent flag once
 * the server accepts it. A failure leaves the flag false, so the next start or sign-in tries again.
 */
suspend fun sendTokenToServer(context: Context, token: String) {
    val application = context.applicationContext as AydoApplication
    // If the component is not the expected type, no repository is available, so the function
    // returns without sending and the flag stays unchanged.
    val component = application.appComponent as? AppComponent ?: return
    try {
        // await suspends the coroutine until the call completes; a failure in the call throws and
        // lands in the catch below.
        val response = component.chatRepositoryProvider.get().submitForm(token, DEVICE_TYPE_ANDROID).await()
        // isSuccessful means a 2xx status; any other code is logged with its number and the flag
        // is not set.
        if (response.isSuccessful) {
            application.helper.setFcmTokenSent(true)
        } else {
            Log.w(TAG, "register_device failed: ${response.code()}")
        }
    } catch (e: Exception) {
        Log.w(TAG, "register_device failed", e)
    }
}
