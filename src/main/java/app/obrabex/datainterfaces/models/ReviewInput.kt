/*
 * Request body for a review: rating, optional text, job, review type, reviewed user and optional
 * tip amount.
 */
package app.obrabex.datainterfaces.models

data class ReviewInput (
    private val rating: Int,
    private val content: String?,
    private val jobId: Int,
    private val reviewType: Int,
    private val userId: Int,
    private val tipAmount: Double?
) {
    fun getUserId() : Int {
        return userId;
    }
}
