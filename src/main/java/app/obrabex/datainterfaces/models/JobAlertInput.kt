/*
 * Input for a job alert; unless given, typeOfPresence is 0 and isEnabled is true.
 */
package app.obrabex.datainterfaces.models

data class JobAlertInput(
    val serviceIds: List<Int>,
    val location: LocationInput?,
    val distance: Double?,
    var typeOfPresence: Int =0,
    var isEnabled: Boolean = true
)
