/*
 * Carries paging metadata with one-page defaults; only page is a var and can change after
 * construction.
 */
package app.obrabex.datainterfaces.models

data class PageInfo(
    val timestamp: String? = null,
    val pageSize: Int = 0,
    val moreAvailable: Boolean = false,
    val totalRecords: Int = 0,
    var page: Int = 1,
    val totalPages: Int = 1
)
