/*
 * Holds an optional type and message, both null unless set.
 */
package app.obrabex.datainterfaces.models.actioncable

import androidx.annotation.Keep

@Keep
data class Ping (
    private var type: String? = null,
    private var message: String? = null
)
