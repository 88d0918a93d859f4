/*
 * Bundles a base URL with an API key, both required non-null strings.
 */
package app.obrabex.datainterfaces.models

data class LinkedInModel(
  val baseUrl: String,
  val apiKey: String
)
