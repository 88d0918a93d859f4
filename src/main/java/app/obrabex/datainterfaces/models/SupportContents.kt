/*
 * Holds optional terms and privacy policy texts, both defaulting to null.
 */
package app.obrabex.datainterfaces.models

data class SupportContents(var terms: String? = null,
                           var privacyPolicy: String? = null)
