/*
 * Shows a paged, pull-to-refresh list of jobs for one list type, with an optional job state and
 * filter. newInstance packs these values into arguments, and onCreate copies them into a
 * JobListViewModel. onActivityCreated subscribes the adapter to the view model's paged list and
 * page state, and reloadJobs can redo that subscription later. Row callbacks go to a
 * JobItemListener, taken from the parent fragment first and the activity second. Flagging one of
 * your own jobs fetches the app settings before a delete or cancel confirmation is shown.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.ui.common.loadingProgressListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.JobListAdapter
import app.obrabex.ui.callbacks.JobItemListener
import app.obrabex.ui.callbacks.JobPreviewListener
import app.client.jobs.databinding.JobsListFragmentBinding
import app.obrabex.home.vm.JobListViewModel
import com.app.aydo.R
import javax.inject.Inject

class JobsListFragment : BaseFragment(), JobPreviewListener {

    companion object {
        @JvmField val TAG = JobsListFragment::class.java.simpleName
        /**
         * Gives static access to the fragment's view model.
         */
        @JvmStatic fun viewModelOf(fragment: JobsListFragment) = fragment.vm
        fun newInstance(jobListType: JobListType, jobState: Int? = null, filter: JobFilter? = null) =
            JobsListFragment().apply {
                arguments = bundleOf(
                    "type" to jobListType.value,
                    "jobState" to jobState,
                    "filter" to filter
                )
            }
    }

    var listener: JobItemListener? = null

    @Inject lateinit var factory: ViewModelProvider.Factory

    lateinit var vm: JobListViewModel
    lateinit var adapter: JobListAdapter
    lateinit var binding: JobsListFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory)[JobListViewModel::class.java]
        arguments?.run {
            // Picks the first constant whose ordinal equals the stored int, and throws if none
            // matches, for example when "type" is missing and -1 is read.
            vm.jobsListType = JobListType.values().first { it.ordinal == getInt("type", -1) }
            // A null jobState is read back as -1 and becomes null again; a jobState of 3 gives
            // pageNumber 3.
            vm.pageNumber = getInt("jobState", -1).let { if (it == -1) null else it }
            // Null when no filter was passed.
            vm.jobFilter = getParcelable("filter")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View =
        JobsListFragmentBinding.inflate(inflater, container, false).run {
            binding = this
            lifecycleOwner = this@JobsListFragment
            presenter = this@JobsListFragment
            model = vm
            root
        }

    private fun observeViewModel() {
        vm.observeListing()
        vm.getPagedList().observe(viewLifecycleOwner, Observer {
            // Each new list stops the swipe-refresh spinner, including the one started by a pull
            // that led to dismiss.
            binding.srlRefresh.isRefreshing = false
            adapter.submitList(it)
        })
        vm.getPageState().observe(viewLifecycleOwner, Observer {
            adapter.networkState = it
        })
    }

    /**
     * Builds the listing again from the view model's current list type, state and filter. Before
     * the view exists there is nothing to do: onActivityCreated builds it from those values.
     */
    fun reloadJobs() {
        if (view == null) return
        // Removes the old observers first, so that observeViewModel does not add a second pair on
        // top of them.
        vm.getPagedList().removeObservers(viewLifecycleOwner)
        vm.getPageState().removeObservers(viewLifecycleOwner)
        observeViewModel()
    }

    override fun onVisible() {
        // Retries failed page loads each time the fragment becomes visible.
        vm.retryFailed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the listener takes precedence over the activity.
        if(parentFragment is JobItemListener) listener = parentFragment as JobItemListener
        else if(context is JobItemListener) listener = context as JobItemListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created here because onViewCreated runs before onActivityCreated, where
        // observeViewModel first uses it.
        adapter = JobListAdapter(this)
        val manager = LinearLayoutManager(context)
        binding.rvJobsList.layoutManager = manager
        // Turns off item animations.
        binding.rvJobsList.itemAnimator = null
        binding.rvJobsList.adapter = adapter
        adapter.registerAdapterDataObserver(ScrollToTopObserver(manager))
        // A pull invalidates the data source, and the paged list that follows clears the spinner.
        binding.srlRefresh.setOnRefreshListener(::dismiss)
    }

    override fun onPostDestroy() {
    }

    override fun dismiss() {
        vm.invalidateDataSource()
    }

    // Scrolls back to the top when new items are inserted at the start of the list
    class ScrollToTopObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // For example, a page inserted at position 0 jumps the list to the top, while rows
            // appended at position 20 leave the scroll position alone.
            if (positionStart == 0) manager.scrollToPosition(0)
        }
    }


    override fun onIndexed(item: JobOutput, position: Int) {
        item as JobOutput
        // Ignored while the adapter reports it is loading.
        if(!adapter.isLoading) listener?.onJobPriorityChanged(item, position)
    }

    override fun onJobStatusChanged(item: JobOutput, position: Int) {
        if(!adapter.isLoading) listener?.onJobStatusChanged(item, position)
    }

    override fun onJobFlagged(item: JobOutput, position: Int) {
        // Flagging has an effect only in the all-jobs and my-jobs lists.
        when(vm.jobsListType){
            JobListType.ALL_JOBS, JobListType.MY_JOBS->{
                // Only applies to the user's own jobs with status 0, 1 or 2.
                if(item.isMine && item.status <= 2){
                    val loading = loadingProgressListener()
                    // Asks for confirmation before deleting or cancelling the job
                    val onSuccess = object : (AppSetttingsOutput) -> Unit {
                        override fun invoke(settings: AppSetttingsOutput) {
                            // Status 0 asks to delete the job, while statuses 1 and 2 ask to
                            // cancel it.
                            val title = if(item.status == 0) getString(R.string.delete_job) else getString(R.string.cancel_job)
                            val message = if(item.status == 0) getString(R.string.are_you_sure_you_want_to_delete_this_item) else when(item.status){
                                1 -> getString(R.string.are_you_sure_you_want_to_cancel_this_job)
                                // Only status 2 mentions the cancellation fee, which is why the
                                // settings are fetched first.
                                2 -> getString(R.string.cancellation_fee_of_percent_will_be_deducted_from_the_payment_before_refund_are_you_sure, settings.cancellationFeeRate.toInt())
                                else -> getString(R.string.are_you_sure_you_want_to_cancel_this_job)
                            }
                            // The confirm action is built from this fragment and the flagged item.
                            showMessageDialog(title, message, LoadJobAction(Holder(this@JobsListFragment, item)))
                        }
                    }
                    // The settings request reports progress through the loading listener, and on
                    // failure its message is shown as a toast.
                    vm.getAppSettings(loading, onSuccess, {
                        showToast(it.message)
                    })
                }
            }
            else-> Unit
        }
    }

    override fun onJobNoted(item: JobOutput, position: Int) {
        // After the job is removed, the data source is invalidated so the list reloads; a failure
        // shows a toast.
        vm.removeJob(loadingProgressListener(), {vm.invalidateDataSource()}, {showToast(it.message)}, item)
    }
}
