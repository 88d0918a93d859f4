/*
 * Sets, for one notification category, whether email, SMS and push apply.
 */
package app.obrabex.datainterfaces.models

data class NotificationInput(val notificationCategory : Int, val email : Boolean, val sms : Boolean, val push : Boolean)
