/*
 * One page of disputes together with its paging information.
 */
package app.obrabex.datainterfaces.models

data class DisputesPage(
        var pageInfo: PageInfo?,
        var disputes: List<DisputeOutput>?
)
