/*
 * Holds a required private token and an optional secret.
 */
package app.obrabex.datainterfaces.models

data class SocialInput(private val token: String,
                       private val secret: String? = null)
