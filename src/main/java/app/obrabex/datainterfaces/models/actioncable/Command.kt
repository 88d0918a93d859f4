/*
 * Carries a command with its identifier and optional data, which defaults to null.
 */
package app.obrabex.datainterfaces.models.actioncable

import androidx.annotation.Keep

@Keep
data class Command(
        private val command: String,
        private val identifier: String,
        private val data: String? = null
)
