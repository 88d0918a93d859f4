/*
 * Wraps a socket reply; only message is public, while identifier and type stay private.
 */
package app.obrabex.datainterfaces.models.actioncable

import androidx.annotation.Keep

@Keep
data class SocketResponse(
    private var identifier: String? = null,
    var message: SocketMessage? = null,
    private var type: String? = null,
)
