/*
 * Pairs one page of notifications with its paging info, both optional.
 */
package app.obrabex.datainterfaces.models

data class NotificationsPage(var pageInfo: PageInfo? = null, var notifications: List<NotificationOutput>? = null)
