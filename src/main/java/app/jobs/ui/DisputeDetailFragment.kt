/*
 * Shows one dispute with its attachments and responses, backed by a DisputeDetailViewModel that
 * onCreate builds from the injected factory. onCreate takes the dispute from the arguments, either
 * as a parcelled DisputeOutput or as a bare id, then calls fetchDispute. When the detail loads,
 * fetchDispute chains fetchResponses. LiveData observers set up in onActivityCreated feed the two
 * list adapters, which onViewCreated attaches to their RecyclerViews. Each failed request opens a
 * network dialog tagged with its endpoint, and the onTextCopied and onTextShared callbacks use
 * that tag to retry the request or report back to the hosting DocumentListener.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.DisputeResponseOutput
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.Message
import app.ui.adapters2.DisputeResponseListAdapter
import app.obrabex.ui.callbacks.DisputeResponseListener
import app.obrabex.ui.callbacks.DocumentListener
import app.obrabex.home.databinding.DisputeDetailFragmentBinding
import app.obrabex.home.vm.loadDisputeDetail
import app.obrabex.home.vm.DisputeDetailViewModel
import app.obrabex.home.vm.loadDisputeResponses
import app.obrabex.home.vm.EscalateToAdminCoroutine
import app.adapters2.DocumentAdapter
import app.ui.callbacks.IndexedListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import kotlinx.coroutines.launch

class DisputeDetailFragment : BaseFragment(),
    DisputeResponseListener {

    /**
     * Must be assigned before onCreate runs, since onCreate reads it; a lateinit read before
     * assignment throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: DisputeDetailFragmentBinding
    private lateinit var vm: DisputeDetailViewModel

    /**
     * Set in onAttach only when the host implements DocumentListener. While it is null, every
     * forwarded event is silently dropped.
     */
    private var listener: DocumentListener? = null

    /**
     * The callback reads listener at tap time, not at construction, so it sees the value that
     * onAttach sets later.
     */
    private val attachmentsAdapter = DocumentAdapter(
        1,
        object : IndexedListener<DocumentOutput> {
            override fun onIndexed(item: DocumentOutput, position: Int) {
                listener?.onDocumentOpened(item)
            }
        })
    /**
     * Passes this fragment as the DisputeResponseListener, so events from response rows land in
     * the overrides below.
     */
    private val responsesAdapter = DisputeResponseListAdapter(this)

    fun fetchDispute() {
        val onLoading = loadingProgressListener()
        val onSuccess: () -> Unit = {
            showLoaded()
            fetchResponses()
        }
        val onError: (Message) -> Unit = { message ->
            showNetworkStateDialog(message.code, message.message, TAG_DISPUTE_DETAIL)
        }
        // The detail and responses requests run one after the other: responses are requested only
        // after the detail has succeeded.
        vm.scope.launch { vm.loadDisputeDetail(onLoading, onSuccess, onError) }
    }

    /**
     * onCreate's fetch can be answered before the view is made; the view's first binding shows it then.
     */
    private fun showLoaded() {
        // binding is lateinit and is assigned only in onCreateView, so without this guard an early
        // answer would throw.
        if (view != null) {
            binding.executePendingBindings()
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
    }

    private fun fetchResponses() {
        val onLoading = loadingProgressListener()
        val onSuccess: () -> Unit = { showLoaded() }
        val onError: (Message) -> Unit = { message ->
            showNetworkStateDialog(
                message.code,
                message.message,
                TAG_DISPUTE_DETAIL_RESPONSE
            )
        }
        vm.scope.launch { vm.loadDisputeResponses(onLoading, onSuccess, onError) }
    }

    override fun onIndexed(item: DisputeResponseOutput, position: Int) {}
    override fun onDisputeDocument(item: DocumentOutput, position: Int) {
        listener?.onDocumentOpened(item)
    }

    override fun onRevoked() {
        // Hands the selected dispute id, not a list position, to the host.
        listener?.onPageSelected(vm.selectedIndex)
    }

    override fun onDisputeAccepted() {
        listener?.onText(tag)
    }


    /**
     * Escalation errors arrive as a plain String and are shown as a toast, so unlike the fetches
     * they offer no retry dialog.
     */
    override fun onDisputeReviewed() {
        val onLoading = loadingProgressListener()
        val onSuccess: () -> Unit = {
            fetchDispute()
            binding.executePendingBindings()
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
        val onError: (String) -> Unit = {
            showToast(it)
        }
        vm.scope.launch { EscalateToAdminCoroutine(vm, onLoading, onSuccess, onError).run() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // does not stack duplicate observers.
        vm.documents.observe(viewLifecycleOwner, Observer {
            attachmentsAdapter.submitList(it)
        })

        vm.responses.observe(viewLifecycleOwner, Observer {
            responsesAdapter.submitList(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory)[DisputeDetailViewModel::class.java]

        // A parcelled dispute takes priority: its id becomes selectedIndex and bind fills the
        // model at once. Otherwise the int id is used, defaulting to -1.
        arguments?.let {
            it.getParcelable<DisputeOutput>(INDEX)?.let { disputeOutput ->
                vm.selectedIndex = disputeOutput.id
                vm.bind(disputeOutput)
            } ?: run {
                val selectedIndex = it.getInt(DISPUTE_INDEX, -1)
                vm.selectedIndex = selectedIndex
            }
        }
        // For example, arguments holding only disputeId=42 give selectedIndex 42 and start a
        // fetch. A missing id gives -1, and the host is told via onText without any request.
        if (vm.selectedIndex != -1)
            fetchDispute()
        else listener?.onText(tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DisputeDetailFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Exposes the fragment itself to the layout as data, alongside the view model as
        // currentModel.
        binding.data = this
        binding.currentModel = vm
        return binding.root
    }

    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        when (endpointTag) {
            // A detail failure that the user dismisses this way hands control back to the host
            // instead of leaving an empty screen.
            TAG_DISPUTE_DETAIL -> listener?.onText(tag)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        // Attachments scroll horizontally. Both lists drop item animations and nested scrolling.
        binding.rvAttachments.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDisputeResponses.layoutManager = LinearLayoutManager(context)
        binding.rvAttachments.itemAnimator = null
        binding.rvDisputeResponses.itemAnimator = null
        binding.rvAttachments.isNestedScrollingEnabled = false
        binding.rvDisputeResponses.isNestedScrollingEnabled = false
        binding.rvAttachments.adapter = attachmentsAdapter
        binding.rvDisputeResponses.adapter = responsesAdapter
    }

    override fun onPostDestroy() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Retry the request that belongs to the failed endpoint
        when (endpointTag) {
            // Every tag except the responses one, including the detail tag, reruns fetchDispute,
            // which also reloads the responses on success.
            TAG_DISPUTE_DETAIL_RESPONSE -> fetchResponses()
            else -> fetchDispute()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentListener) {
            listener = context
        }
    }

    companion object {
        /**
         * The first two keys name the fragment arguments. The TAG values mark which request a
         * network dialog belongs to.
         */
        private const val INDEX = "output"
        private const val DISPUTE_INDEX = "disputeId"
        private const val TAG_DISPUTE_DETAIL = "disputeDetail"
        private const val TAG_DISPUTE_DETAIL_RESPONSE = "disputeDetailResponse"
    }
}
