/*
 * One page of messages with optional paging info; the list and its entries are all nullable.
 */
package app.obrabex.datainterfaces.models

data class MessagePage(
  val pageInfo: PageInfo?,
  val messages: List<MessageOutput?>?
)
