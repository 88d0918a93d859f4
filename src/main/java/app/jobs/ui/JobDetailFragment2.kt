/*
 * Shows a paged list of inquiries for one job, as either offers or questions depending on the
 * "type" argument. newInstance packs the job and type into the arguments, and onCreate copies them
 * into the view model. onViewCreated attaches the matching adapter, and onActivityCreated feeds
 * that adapter the view model's paged lists and page states. Item and toolbar callbacks forward to
 * the host's JobActionsListener, adding the job id or job data from the view model.
 * Swipe-to-refresh, reloadData and dismiss all end in viewModel.refresh().
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.home.vm.JobListViewModel2
import app.obrabex.ui.callbacks.JobActionsListener
import app.obrabex.ui.callbacks.JobInquiryDetailListener
import app.obrabex.ui.callbacks.JobInquiryOptionsListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.JobListAdapter2
import app.ui.adapters2.JobQuestionAdapter
import app.ui.callbacks.ToolbarCallbacks
import app.ui.databinding.PagedListFragmentBinding
import com.app.aydo.R

class JobDetailFragment2 : BaseFragment(), JobInquiryDetailListener,
    JobInquiryOptionsListener, ToolbarCallbacks {


    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the view model; an
     * unset lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: JobListViewModel2
    lateinit var binding: PagedListFragmentBinding
    /**
     * Set in onAttach only when the host context implements JobActionsListener; otherwise it stays
     * null and every forwarding callback does nothing.
     */
    var listener: JobActionsListener? = null

    /**
     * Both adapters are built up front, but only the one chosen by sortMode is attached to the
     * list and receives data.
     */
    val offersAdapter = JobListAdapter2(this)
    val questionsAdapter = JobQuestionAdapter(this)
    private var offersObserver: OffersScrollObserver? = null
    private var questionsObserver: QuestionsScrollObserver? = null

    override fun onIndexed(item: JobInquries, position: Int) {
        val inquiry = item as JobInquries

    }

    override fun onInquirySelected(item: JobInquries, position: Int) {
        listener?.onJobInquiryLinked(viewModel.data, item)
    }

    override fun onInquiryAction(item: JobInquries, position: Int) {}

    override fun onInquiryCompleted(item: JobInquries, position: Int) {
        listener?.onInquiryAmountChanged(viewModel.jobId, item)
    }

    /**
     * Differs from onInquiryPinned only in passing 0 instead of 1; the display name is first and
     * last name joined by one space.
     */
    override fun onInquiryHidden(item: JobInquries, position: Int) {
        listener?.onRatingSubmitted(
            viewModel.jobId, 0, item.id, "${item.user.firstName} ${item.user.lastName}"
        )
    }

    override fun onInquiryPinned(item: JobInquries, position: Int) {
        listener?.onRatingSubmitted(
            viewModel.jobId, 1, item.id, "${item.user.firstName} ${item.user.lastName}"
        )
    }

    override fun onInquiryMarked(item: JobInquries, position: Int) {
        listener?.onInquiryReceived(viewModel.jobId, item)
    }

    /**
     * This callback and the three report callbacks after it each send a different ReportType
     * together with the inquiry id.
     */
    override fun onInquiryBilled(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.QUESTION_REPLY, item.id)
    }

    override fun onInquiryOpened(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.OFFER, item.id)
    }

    override fun onInquiryUpdated(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.OFFER_REPLY, item.id)
    }

    /**
     * Asks the view model for the next page when the list signals it is visible.
     */
    override fun onVisible() {
        viewModel.loadNext()
    }

    override fun onInquiryZoomed(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.QUESTION, item.id)
    }

    override fun onPostDestroy() {}

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {}

    override fun onDocumentAction(item: DocumentOutput, position: Int) {
        listener?.onDocumentOpened(item)
    }

    override fun onUserAction(item: UserShort, position: Int) {
        listener?.onUserInvited(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes along
        // with the job data copied into it below.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobListViewModel2::class.java)
        arguments?.apply {
            val item = getParcelable<JobOutput>("job")
            // Falls back to -1 when the argument is missing.
            val type = getInt("type", -1)
            if (item != null) {
                viewModel.data = item
                viewModel.jobId = item.id
                // A job without an owner stores -1 as the user id.
                viewModel.userId = item.owner?.id ?: -1
            }
            // Any type other than 0 gets the questions title, e.g. 1 or a missing type (-1) both
            // resolve R.string.all_questions.
            viewModel.sortMode = type
            viewModel.title.set(
                viewModel.resolveString(
                    if (type == 0)
                        R.string.all_offers else R.string.all_questions
                )
            )
        }
        // Reached when the type argument was missing. onAttach has already run by now, so the
        // listener is set if the host implements it.
        if (viewModel.sortMode == -1) {
            if (viewModel.jobId == -1) listener?.onText(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        val manager = LinearLayoutManager(context)
        binding.rvSelectableList.layoutManager = manager
        binding.rvSelectableList.itemAnimator = null
        // sortMode 0 shows offers; every other value, including -1, shows questions. This matches
        // the branches in onActivityCreated.
        binding.rvSelectableList.adapter =
            if (viewModel.sortMode == 0) offersAdapter
            else questionsAdapter
        // The observers keep a reference to this view's layout manager. The adapters are fields
        // and outlive the view, so the pair is unregistered in onDestroyView.
        offersObserver = OffersScrollObserver(manager).also { offersAdapter.registerAdapterDataObserver(it) }
        // Both observers are registered whichever adapter is attached.
        questionsObserver = QuestionsScrollObserver(manager).also { questionsAdapter.registerAdapterDataObserver(it) }
    }

    // Scrolls back to the top when items are inserted at the start of the list.
    class OffersScrollObserver(private val manager: LinearLayoutManager) :
        RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            // Only inserts at the head scroll the list. A refresh that inserts 20 items at
            // position 0 jumps to the top, while a page appended at position 40 leaves the scroll
            // position alone.
            if (positionStart == 0) {
                manager.scrollToPosition(0)
            }
        }
    }

    // Scrolls back to the top when items are inserted at the start of the list.
    class QuestionsScrollObserver(private val manager: LinearLayoutManager) :
        RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) {
                manager.scrollToPosition(0)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts loading before the LiveData below is observed.
        viewModel.start()
        // Observed with viewLifecycleOwner so these observers are dropped with the view, and
        // binding always refers to the current view. Each new page also clears the refresh
        // spinner.
        viewModel.pages.observe(
            viewLifecycleOwner, Observer { pagedList: PagedList<JobInquries> ->
                binding.srlRefresh.isRefreshing = false
                if (viewModel.sortMode == 0) {
                    offersAdapter.submitList(pagedList)
                } else {
                    questionsAdapter.submitList(pagedList)
                }
            })
        // Forwards loading and error states to whichever adapter is attached, for example to show
        // a footer.
        viewModel.pageState.observe(viewLifecycleOwner, Observer { state: PageState ->
            if (viewModel.sortMode == 0) {
                offersAdapter.setNetworkState(state)
            } else {
                questionsAdapter.setNetworkState(state)
            }
        })
        // A pull gesture reloads from the start. The spinner is cleared when the next paged list
        // arrives.
        binding.srlRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host as the listener only when it implements JobActionsListener. Any other
        // host leaves it null.
        if (context is JobActionsListener) this.listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PagedListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.callbacks = this
        // viewModel is already initialized here because onCreate runs before onCreateView.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering before super.onDestroyView releases the old layout manager while the
        // adapters live on.
        offersObserver?.let { offersAdapter.unregisterAdapterDataObserver(it) }
        questionsObserver?.let { questionsAdapter.unregisterAdapterDataObserver(it) }
        // Nulling the fields keeps a later onDestroyView from unregistering stale observers.
        offersObserver = null
        questionsObserver = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Exposes a static factory to Java callers. Use it so the arguments that onCreate expects
         * are present.
         */
        @JvmStatic
        fun newInstance(job: JobOutput, type: Int) =
            JobDetailFragment2().apply {
                arguments = Bundle().apply {
                    putParcelable("job", job)
                    putInt("type", type)
                }
            }
    }

    /**
     * Reloads the list from outside the fragment.
     */
    fun reloadData() {
        viewModel.refresh()
    }

    /**
     * Handles a dismiss callback by reloading the list.
     */
    override fun dismiss() {
        viewModel.refresh()
    }
}
