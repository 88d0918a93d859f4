/*
 * Holds one notification, with an optional photo and creation time.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.DateTime

data class NotificationOutput(val id: Int, val resourceId: Int?, val notificationType: Int, val isRead : Boolean, val content : String, val photo: DocumentOutput? = null, val createdAt: DateTime? = null) {
  override fun toString(): String {
    // Only id, resourceId, notificationType and content appear; isRead, photo and createdAt are
    // omitted.
    return "id = $id" + "," + "resourceId = $resourceId" + ", " + "notificationType = $notificationType" + ", " + "content = $content"
  }
}
