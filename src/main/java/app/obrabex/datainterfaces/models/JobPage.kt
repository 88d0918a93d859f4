/*
 * One page of job results, pairing optional paging info with a nullable list whose entries may
 * themselves be null.
 */
package app.obrabex.datainterfaces.models

data class JobPage(
  val pageInfo: PageInfo?,
  val jobs: List<JobOutput?>?
)
