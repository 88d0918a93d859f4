/*
 * Shows one job's details and turns taps on them into calls on a host JobDetailListener or into
 * view-model requests. onAttach takes the host Context as listener when it implements that
 * interface. onCreate builds the JobDetailViewModel, seeds it from a parcelled JobOutput or a job
 * id, and starts a fetch. onCreateView binds the layout to both the fragment and the view model,
 * onViewCreated wires three RecyclerViews to their adapters, and onActivityCreated feeds those
 * adapters from the view model's LiveData. Many handlers read vm.job4 through a null check, so
 * they do nothing until a job is bound.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.adapters2.DocumentAdapter
import app.ui.callbacks.IndexedListener
import app.ui.common.loadingProgressListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.datainterfaces.models.UserShort
import app.ui.adapters2.JobListAdapter2
import app.ui.adapters2.JobQuestionAdapter
import app.obrabex.ui.callbacks.JobDetailListener
import app.obrabex.ui.callbacks.JobMenuListener
import app.obrabex.jobs.databinding.JobDetailFragmentBinding
import app.obrabex.home.vm.JobDetailViewModel
import com.app.aydo.R
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.maps.model.LatLng
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class JobDetailFragment : BaseFragment(), JobMenuListener {

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var logger: AppEventsLogger

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned only in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: JobDetailFragmentBinding
    /**
     * Set in onCreate; getViewModel in the companion exposes it, so it must not be read before
     * onCreate.
     */
    lateinit var vm: JobDetailViewModel
    /**
     * Stays null when the host does not implement JobDetailListener; every call goes through ?.,
     * so those actions are then dropped silently.
     */
    @JvmField var listener: JobDetailListener? = null

    /**
     * Makes the same onText(tag) call that onCreate makes when no job id is known.
     */
    override fun loadFirstPage() {
        listener?.onText(tag)
    }

    // Routes a paged list to the offers (0) or questions (1) adapter.
    private class PagedListObserver<T>(private val index: Int, private val p: Any): Observer<PagedList<T>>{
        /**
         * The unchecked cast holds because both observers made in onActivityCreated are typed with
         * JobInquries.
         */
        override fun onChanged(t: PagedList<T>?) {
            when(index){
                0 -> (p as JobDetailFragment).offersAdapter.submitList(t as PagedList<JobInquries>?)
                1 -> (p as JobDetailFragment).questionsAdapter.submitList(t as PagedList<JobInquries>?)
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * The adapters are built with the fragment and outlive each view; onViewCreated reattaches
     * them to fresh RecyclerViews.
     */
    private val offersAdapter = JobListAdapter2(this)
    private val questionsAdapter = JobQuestionAdapter(this)
    /**
     * Both this item listener and onDocumentAction end in onDocumentOpened, so either path opens a
     * document the same way.
     */
    private val attachmentAdapter = DocumentAdapter(1, object: IndexedListener<DocumentOutput> {
        override fun onIndexed(item: DocumentOutput, position: Int) {
            listener?.onDocumentOpened(item)
        }
    })

    override fun onDocumentAction(item: DocumentOutput, position: Int) {
        listener?.onDocumentOpened(item)
    }

    override fun onAlertSelected() {
        // With an assignment this passes 0 and the assignee; without one it passes 1 and the
        // owner. A null amount label becomes "", and a missing job or minTip becomes 5.0.
        listener?.onOfferPlaced(
            if (!vm.hasAssignment.get()) 1 else 0,
            vm.selectedIndex,
            if (vm.hasAssignment.get()) vm.job4?.assignment?.assignedTo else vm.job4?.owner,
            vm.amountLabel.get() ?: "",
            vm.job4?.minTip ?: 5.0)
    }

    override fun dismiss() {
    }

    override fun onUserAction(item: UserShort, position: Int) {
        listener?.onUserInvited(item)
    }

    override fun onInquirySelected(item: JobInquries, position: Int) {
        vm.job4?.let { listener?.onJobInquiryLinked(it, item) }
    }

    override fun onInquiryBilled(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.QUESTION_REPLY, item.id)
    }

    override fun onInquiryZoomed(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.QUESTION, item.id)
    }

    override fun onIndexed(item: JobInquries, position: Int) {
        // Animates the next layout change of the whole root, so an expanding list row also moves
        // the content around it.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }

    override fun onInquiryAction(item: JobInquries, position: Int) = onIndexed(item, position)

    fun loadJob(){
        // The error path shows the network-state dialog tagged "jobDetail".
        vm.getJobDetail(this.loadingProgressListener(),
            {
                // onCreate's fetch can be answered before the view is made; its first binding shows it then.
                if (view != null) {
                    // Flushes pending bindings so the views show the fetched job before the
                    // transition starts.
                    binding.executePendingBindings()
                    TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
                }
            },
            { error -> showNetworkStateDialog(error.code, error.message, "jobDetail") })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Otherwise listener keeps its current value.
        if(context is JobDetailListener)
            listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment through the injected factory, which must already be injected
        // here.
        vm = ViewModelProvider(this, factory).get(JobDetailViewModel::class.java)
        arguments?.let {
            // A parcelled job wins over "jobId". With only jobId 42, selectedIndex becomes 42 and
            // loadJob runs. With neither, selectedIndex becomes -1 and the host gets onText. With
            // no arguments at all, selectedIndex keeps whatever the view model already holds.
            val job = it.getParcelable("output") as JobOutput?
            if (job != null) {
                vm.job4 = job
                vm.selectedIndex = job.id
                vm.bindJob(job)
            }
            else
                vm.selectedIndex = it.getInt("jobId", -1)
        }
        if(vm.selectedIndex != -1) loadJob() else {
            listener?.onText(tag)
        }

    }

    /**
     * Used after a successful decline so the host can refresh its own data as well.
     */
    fun reloadJob(){
        loadJob()
        listener?.onDataChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.job_detail_fragment, container, false)
        binding.lifecycleOwner = this
        // The layout's "viewModel" variable is the fragment, so bound click expressions call these
        // JobMenuListener methods, while "item" is the view model.
        binding.viewModel = this
        binding.item = vm
        return binding.root
    }

    override fun onHidden() {
        // On success the host is told the data changed; on failure the error message is toasted.
        vm.acceptAndReleasePayment(this.loadingProgressListener(), {
            listener?.onDataChanged()
        }, { error -> showToast(error.message)})
    }

    override fun onNewsLoaded() {
        vm.job4?.let {
            val minimal = it.toJobMinimal()
            listener?.onJobMinimalSelected(minimal)
        }
    }

    override fun onLoaded() {
        listener?.onTabSelected(vm.selectedIndex)
    }

    override fun onExpanded() {
        vm.job4?.let { job -> job.owner?.let { listener?.onUserInvited(it) } }
    }

    override fun onSwipe() {
        // Passes the job's conversationId, converted with toInt, as the tab index.
        vm.job4?.let{job -> job.conversationId?.let { listener?.onTabSelected(it.toInt())} }
    }

    override fun onBackPressed() {
        vm.job4?.let{job -> job.assignment?.assignedTo?.let { listener?.onUserInvited(it) }}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

        // The attachments show as a horizontal strip; offers and questions stack vertically.
        binding.rvAttachments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvOffers.layoutManager = LinearLayoutManager(context)
        binding.rvQuestions.layoutManager = LinearLayoutManager(context)

        binding.rvAttachments.itemAnimator = null
        binding.rvOffers.itemAnimator =  null
        binding.rvQuestions.itemAnimator = null

        // Each list hands scroll gestures to its parent instead of scrolling on its own.
        binding.rvAttachments.isNestedScrollingEnabled = false
        binding.rvOffers.isNestedScrollingEnabled = false
        binding.rvQuestions.isNestedScrollingEnabled = false

        binding.rvAttachments.adapter = attachmentAdapter
        binding.rvOffers.adapter = offersAdapter
        binding.rvQuestions.adapter = questionsAdapter

        binding.bAccept.setOnClickListener(AcceptJobClickHandler(this))
        // Sends the job id held in selectedIndex to the host.
        binding.bAsk.setOnClickListener { listener?.onCountChanged(vm.selectedIndex) }
        // Index 0 opens all offers and index 1 all questions; JobActionCallback throws for any other index.
        binding.bAllOffers.setOnClickListener { JobActionCallback(0, this)() }
        binding.bAllQuestions.setOnClickListener { JobActionCallback(1, this)() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties each observer to the current view, so it is
        // removed in onDestroyView and added again for a new view.
        vm.documentsLiveData.observe(viewLifecycleOwner, Observer {  attachmentAdapter.submitList(it as List<DocumentOutput>?)})
        vm.pagedInquiries.observe(viewLifecycleOwner, PagedListObserver<JobInquries>(0, this))
        vm.pagedQuestions.observe(viewLifecycleOwner, PagedListObserver<JobInquries>(1, this))

        binding.srlRefreshJob.setOnRefreshListener {
            loadJob()
            // The refresh spinner is cleared right away, not when the fetch ends; loadJob's
            // progress listener shows the loading state instead.
            binding.srlRefreshJob.isRefreshing = false
        }
    }

    override fun onTextCopied(endpointTag: String) {
        // After the base class handles the tag, the job is fetched again.
        super.onTextCopied(endpointTag)
        loadJob()
    }

    override fun onPaused() {
        // A report is sent only when both job4 and its id are non-null.
        vm.job4?.id?.let {
            listener?.onReportSubmitted(ReportType.JOB, it)
        }
    }

    override fun onCollapsed() {
        // Flips canEdit locally before asking the view model to toggle the favourite, for example
        // from true to false.
        vm.canEdit.set(!vm.canEdit.get())
        vm.toggleFavoriteJob()
        listener?.onDataChanged()
    }

    override fun onTapped() {
        vm.job4?.let {
            if (it.location != null) {
                // Runs only when the job has a location; a missing lat or lng becomes 0.0 on its
                // own, so a missing lat alone gives LatLng(0.0, lng).
                listener?.onLocationPicked(LatLng(vm.job4?.location?.lat?.toDouble() ?: 0.0, vm.job4?.location?.lng?.toDouble() ?: 0.0))
            }
        }
    }

    override fun onFocused() {
        vm.job4?.let{listener?.onJobShared(it)}
    }

    override fun onRetryTapped() {
        showConfirmDialog(R.string.decline, R.string.are_you_sure_you_want_to_cancel_this_job) {
            // Inside the dialog's callback, the reject event goes to both analytics trackers
            // before the decline request; on success reloadJob refetches and notifies the host.
            val event = HitBuilders.EventBuilder()
            event.setCategory("Job")
            event.setAction("reject_job")
            event.setLabel("job_reject_job")
            tracker.send(event.build())
            logger.logEvent("reject_job", bundleOf(
                Pair("Category", "Job"),
                Pair("Label", "job_reject_job")
            ))

            vm.declineJob(
                loadingProgressListener(),
                { reloadJob() },
                { showToast(it.message) }
            )
        }
    }

    override fun onFilterChanged() {
        // The event is logged before the request, so it is recorded even if marking the job
        // complete fails.
        val event = HitBuilders.EventBuilder()
        event.setCategory("Job")
        event.setAction("mark_as_complete")
        event.setLabel("job_mark_as_complete")
        tracker.send(event.build())
        logger.logEvent("mark_as_complete", bundleOf(
            Pair("Category", "Job"),
            Pair("Label", "job_mark_as_complete")
        ))

        vm.markJobComplete(
            this.loadingProgressListener(),
            {
                // On success the host is told the data changed and then gets onMapLoaded.
                listener?.onDataChanged()
                listener?.onMapLoaded()
            },
            { error -> showToast(error.message) }
        )
    }

    override fun onSearchCleared() {
        if (vm.hasAssignment.get())
            // With an assignment the whole job goes to onJobPublished; otherwise the id and the
            // amount label, or "", go to onMessageSent.
            vm.job4?.let { listener?.onJobPublished(it) } else listener?.onMessageSent(vm.selectedIndex, vm.amountLabel.get() ?: "")
    }

    override fun onOptionsOpened() {
        // Nothing is shown while detached from a Context, or when the job is missing or its status
        // is not 0, 1 or 2.
        context?.let { c ->
            val menu: Int? = when (vm.job4?.status) {
                0 -> R.menu.job_delete_item_menu
                1 -> R.menu.job_cancel_item_menu
                2 -> R.menu.cancel_item_menu
                else -> null

            }
            menu?.let {
                // Fetches app settings and shows the inline prompt with cancellationFeeRate
                // formatted in the English locale. For example, 2.5 shows as "2.5" and 0.1234 as
                // "0.123", whatever the device locale.
                val feeAction = {
                    vm.loadAppSettings(
                        this@JobDetailFragment.loadingProgressListener(),
                        { settings ->
                            binding.layoutPrompt.textPrompt.text = getString(R.string.percent_fee_will_be_charged_from_job_budget, NumberFormat.getInstance(Locale.ENGLISH).format(settings.cancellationFeeRate))
                            binding.layoutPrompt.root.visibility = View.VISIBLE
                        },
                        { error -> showToast(error.message) } )
                }
                val popupMenu = PopupMenu(c, binding.bMenu)
                popupMenu.inflate(it)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.cancel_job -> Host(this)()
                        R.id.edit_job -> feeAction()
                        R.id.delete_job -> Host(this)()
                    }
                    // Every click counts as handled, including ids not matched above.
                    true
                }
                popupMenu.show()
            }
        }
    }

    override fun onInquiryUpdated(item: JobInquries, position: Int) {
        // Offer taps report OFFER or OFFER_REPLY, while question taps report QUESTION or
        // QUESTION_REPLY, each with the inquiry's id.
        listener?.onReportSubmitted(ReportType.OFFER_REPLY, item.id)
    }

    override fun onInquiryOpened(item: JobInquries, position: Int) {
        listener?.onReportSubmitted(ReportType.OFFER, item.id)
    }

    override fun onInquiryCompleted(item: JobInquries, position: Int) {
        // Passes the job id with the whole inquiry.
        listener?.onInquiryAmountChanged(vm.selectedIndex, item)
    }

    override fun onScrolled() {
        vm.job4?.let { listener?.onJobEdited(it) }
    }

    override fun onInquiryMarked(item: JobInquries, position: Int) {
        listener?.onInquiryReceived(vm.selectedIndex, item)
    }

    override fun onInquiryHidden(item: JobInquries, position: Int) {
        // Differs from onInquiryPinned only in the second argument, 0 here and 1 there. Both pass
        // the user's first and last name joined by one space.
        listener?.onRatingSubmitted(
            vm.selectedIndex, 0, item.id, "${item.user.firstName} ${item.user.lastName}")
    }

    override fun onShown() {
        vm.job4?.let { listener?.onJobPublished(it) }
    }

    override fun onInquiryPinned(item: JobInquries, position: Int) {
        listener?.onRatingSubmitted(
            vm.selectedIndex, 1, item.id, "${item.user.firstName} ${item.user.lastName}")
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Forwards the current job to the listener action chosen by index.
    private class JobActionCallback(private val categoryIndex: Int, private val p: Any): () -> Unit {

        /**
         * Index 0 passes vm.job4 to onJobCancelled and index 1 passes it to onJobDeleted. Nothing
         * is called while job4 is null.
         */
        override fun invoke() {
            when(categoryIndex){
                0 -> {
                    (p as JobDetailFragment).vm.job4?.let { (p as JobDetailFragment).listener?.onJobCancelled(it) }
                }
                1 -> {
                    (p as JobDetailFragment).vm.job4?.let { (p as JobDetailFragment).listener?.onJobDeleted(it) }
                }
                else -> throw NullPointerException()
            }
        }

    }

    override fun onReloaded() {
        // Shows the fee in a confirm dialog instead of the inline prompt used by the options menu,
        // and publishes the job through onJobPublished only from the dialog's callback.
        vm.loadAppSettings(this@JobDetailFragment.loadingProgressListener(), {
            val message = getString(R.string.percent_fee_will_be_charged_from_job_budget, NumberFormat.getInstance(Locale.ENGLISH).format(it.cancellationFeeRate))
            this@JobDetailFragment.showConfirmDialogWithButtons(R.string.fee_will_be_chaged, message, R.string.accept, R.string.cancel) {
                vm.job4?.let { job -> listener?.onJobPublished(job) }
            } }, {
                showToast(it.message)
        })
    }

    override fun onPostDestroy() {
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: JobDetailFragment) = fragment.vm
    }
}
