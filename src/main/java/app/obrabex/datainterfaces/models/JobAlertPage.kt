/*
 * One page of job alerts with its paging info; either part may be null.
 */
package app.obrabex.datainterfaces.models

data class JobAlertPage (
        var pageInfo: PageInfo?,
        var alerts: List<JobAlertOutput>?)
