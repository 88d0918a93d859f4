/*
 * Declares one paged job fetch for a map, where a JobFilter and page number select the jobs;
 * unlike most calls here, these inputs come before the callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Message

interface JobListFetcher {
    /**
     * Suspend call; the jobs arrive through onSuccess, not as a return value.
     */
    suspend fun getJobsListForMap(jobFilter: JobFilter, page: Int, onLoading: (Boolean) -> Unit, onSuccess: (List<JobOutput>) -> Unit, onError: (Message) -> Unit)
}
