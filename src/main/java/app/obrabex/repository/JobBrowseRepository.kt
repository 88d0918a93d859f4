/*
 * Declares job browsing: a Listing of jobs chosen by list type with an optional filter, and
 * suspend removal of a job or a favorite. It also declares a suspend load of app settings.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message

interface JobBrowseRepository {
    /**
     * Takes the whole JobOutput, whereas removeFavoriteJob takes only an int id.
     */
    suspend fun removeJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, jobOutput: JobOutput)

    suspend fun removeFavoriteJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Has the same signature as JobRepository.getAppSettings and delivers an AppSetttingsOutput
     * through onSuccess.
     */
    suspend fun getAppSettings(onLoading: (Boolean) -> Unit, onSuccess: (AppSetttingsOutput) -> Unit, onError: (Message) -> Unit)

    /**
     * id is a nullable Int, so null can be passed; unlike the other methods here, listJobs does
     * not suspend.
     */
    fun listJobs(jobListType: JobListType, id: Int?, jobFilter: JobFilter?): Listing<JobOutput>
}
