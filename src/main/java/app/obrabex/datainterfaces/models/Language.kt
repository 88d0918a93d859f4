/*
 * Pairs an integer id with an optional name; data class equality compares both fields.
 */
package app.obrabex.datainterfaces.models

data class Language(
  val id: Int,
  val name: String?
)
