/*
 * Holds one response in a dispute: its text, attached documents, author and time.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.DateTime

data class DisputeResponseOutput(
        var id: Int,
        var content: String?,
        var docs: List<DocumentOutput>?,
        var user: UserShort?,
        var createdAt: DateTime?
)
