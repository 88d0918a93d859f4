/*
 * Pages a job's inquiries through the paging base class. fetchListing hands the job id, owner id
 * and sort mode to the repository, and the other methods forward to the base class's observe,
 * invalidate and retry helpers. fetchListing reads the three fields at the moment it runs; if they
 * are left at their defaults, it passes -1 for each.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.base.vm.ListViewModel
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.repository.JobInquiryRepository

/**
 * Pages through one job's offers (sortMode 0) or questions (any other sortMode).
 */
class JobListViewModel2(
    application: Application, val jobInquiryUsecase: JobInquiryRepository
) : ListViewModel<JobInquries>(application) {

    /**
     * Must be set before it is read.
     */
    lateinit var data: JobOutput
    var jobId: Int = -1

    /**
     * The job owner's id; -1 when the job has none.
     */
    var userId: Int = -1
    /**
     * The default -1 is not 0, so an unset mode lists questions.
     */
    var sortMode: Int = -1

    val pages: LiveData<PagedList<JobInquries>>
        get() = getPagedList()

    /**
     * The JvmName keeps this getter from clashing with the inherited getPageState().
     */
    @get:JvmName("getPageStateLiveData")
    val pageState: LiveData<PageState>
        get() = getPageState()

    override fun fetchListing(): Listing<JobInquries> {
        return jobInquiryUsecase.listJobInquiries(jobId, userId, sortMode)
    }

    fun start() {
        observeListing()
    }

    fun refresh() {
        invalidateDataSource()
    }

    /**
     * Retries the failed page loads.
     */
    fun loadNext() {
        retryFailed()
    }

    fun resolveString(@StringRes resId: Int): String = getString(resId)
}
