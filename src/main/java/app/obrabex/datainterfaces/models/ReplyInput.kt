/*
 * Request body that carries only the text content of a reply.
 */
package app.obrabex.datainterfaces.models

data class ReplyInput (
    private val content: String
)
