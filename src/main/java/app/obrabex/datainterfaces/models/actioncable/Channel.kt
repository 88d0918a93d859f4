/*
 * Holds one channel name; @Keep stops shrinking from removing or renaming it.
 */
package app.obrabex.datainterfaces.models.actioncable

import androidx.annotation.Keep

@Keep
data class Channel (
        private val channel: String
)
