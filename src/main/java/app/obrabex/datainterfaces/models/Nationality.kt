/*
 * Holds a nationality's numeric id and optional name, both mutable.
 */
package app.obrabex.datainterfaces.models

data class Nationality(var id: Int = 0, var name: String? = null)
