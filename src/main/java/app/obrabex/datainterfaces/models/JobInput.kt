/*
 * Groups the inputs describing a job into one value. As a data class, it compares, hashes and
 * prints by all twelve private properties.
 */
package app.obrabex.datainterfaces.models

import org.joda.time.DateTime

data class JobInput(
    private val title: String?,
    private val description: String?,
    private val jobType: Int,
    private val schedule: DateTime?,
    private val budget: Double?,
    private val serviceId: Int,
    private val location: LocationInput?,
    private val imageIds: MutableList<Int>?,
    private val videoIds: MutableList<Int>?,
    private val docIds: MutableList<Int>?,
    private val status: Int?,
    private val currency: String?
)
