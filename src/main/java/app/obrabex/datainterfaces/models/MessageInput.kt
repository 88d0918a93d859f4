/*
 * Request body for sending to a conversation; the text body and attachment id are each optional.
 */
package app.obrabex.datainterfaces.models

data class MessageInput(
  val body: String?,
  val attachmentId: Int?,
  val conversationId: Int
)
