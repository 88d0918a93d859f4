/*
 * Request body pairing a device's FCM push token with an integer device type.
 */
package app.obrabex.datainterfaces.models

data class RegisterDeviceInput (
    private val fcmToken: String,
    private val deviceType: Int
)
