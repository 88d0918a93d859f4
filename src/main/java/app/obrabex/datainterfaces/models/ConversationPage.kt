/*
 * Pairs optional paging info with an optional list of conversations.
 */
package app.obrabex.datainterfaces.models

data class ConversationPage (
    val pageInfo: PageInfo?,
    val conversations: List<ConversationOutput>?
)
