/*
 * Wraps the number of unread notifications, which defaults to zero.
 */
package app.obrabex.datainterfaces.models

data class NotificationUnreadCount(val unreadCount : Int = 0)
