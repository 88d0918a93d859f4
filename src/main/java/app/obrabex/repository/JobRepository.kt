/*
 * Declares operations on one job identified by an int id: fetching it, accepting, declining,
 * completing, releasing payment, cancelling, deleting and toggling a favorite. Each of these
 * suspends and reports through callbacks. The interface also pages a caller-held inquiry list,
 * exposes an ObservableBoolean loading flag, and loads app settings.
 */
package app.obrabex.repository

import androidx.databinding.ObservableBoolean
import androidx.paging.PagedList

import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobDetail
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.Message

interface JobRepository {
    /**
     * Like deleteJob, this call delivers no JobDetail, so a caller gets no updated job from it.
     */
    suspend fun cancelJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Same signature as JobBrowseRepository.getAppSettings.
     */
    suspend fun getAppSettings(onLoading: (Boolean) -> Unit, onSuccess: (AppSetttingsOutput) -> Unit, onError: (Message) -> Unit)

    /**
     * markTheJobAsComplete, acceptAndStartJob, getJob, declineJob and releasePayment share one
     * signature and all deliver a JobDetail, so the compiler cannot catch a call to the wrong one.
     */
    suspend fun markTheJobAsComplete(onLoading: (Boolean) -> Unit, onSuccess: (JobDetail) -> Unit, onError: (Message) -> Unit, id: Int)

    suspend fun acceptAndStartJob(onLoading: (Boolean) -> Unit, onSuccess: (JobDetail) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Its signature matches the calls around it, so only the method name distinguishes a plain
     * read from a call named for a state change.
     */
    suspend fun getJob(onLoading: (Boolean) -> Unit, onSuccess: (JobDetail) -> Unit, onError: (Message) -> Unit, id: Int)

    suspend fun declineJob(onLoading: (Boolean) -> Unit, onSuccess: (JobDetail) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Takes only the id and reports success with no value, unlike the JobDetail calls beside it.
     */
    suspend fun deleteJob(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int)

    suspend fun releasePayment(onLoading: (Boolean) -> Unit, onSuccess: (JobDetail) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Builds a PagedList from a list the caller already holds.
     */
    fun pageJobInquiries(inquiries: List<JobInquries>): PagedList<JobInquries>

    /**
     * Data-binding loading flag, separate from the onLoading callbacks each suspend call receives.
     */
    fun getLoadingState(): ObservableBoolean

    /**
     * Takes an id plus a boolean flag; success carries no value, as with cancelJob and deleteJob.
     */
    suspend fun toggleFavorite(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int, flag: Boolean)
}
