/*
 * Holds one page of review results: optional paging info and an optional list of ReviewOutput
 * entries.
 */
package app.obrabex.datainterfaces.models

data class ReviewPage (
    private var pageInfo: PageInfo?,
    private var reviews: List<ReviewOutput>?
) {

    fun getPageInfo() : PageInfo? {
        return pageInfo
    }

    fun getReviews() : List<ReviewOutput>? {
        return reviews
    }
}
