/*
 * Loads a stored profile through TransportationViewModel, shows its choices as checkboxes in a
 * two-column grid and saves the user's selection back. The load starts in onCreate, before any
 * view exists. If it finishes first, profileBeforeView is set, and onActivityCreated shows the
 * profile once the adapter has its list. Saving first passes the adapter's selected items to the
 * view model, then calls saveAdditionalInformation. A failed load or save opens a network-state
 * dialog tagged profileGET or profileSET, and onTextCopied uses that tag to re-run the call that
 * failed.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CheckBoxListAdapter
import app.callbacks.PermissionCallbacks
import app.callbacks.QuestionScreenView
import app.obrabex.authentication.databinding.AdditionalInformationFragmentBinding
import app.obrabex.authentication.vm.TransportationViewModel
import app.obrabex.authentication.vm.loadAdditionalInformation
import app.obrabex.authentication.vm.saveAdditionalInformation
import app.ui.callbacks.IndexedListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import javax.inject.Inject

class AdditionalInformationFragment : BaseFragment(), PermissionCallbacks,
    IndexedListener<String> {

    /**
     * Factory for the [ViewModel] of this fragment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView, so openCamera, retry, showProfile and onIndexed must run only
     * while the view exists.
     */
    lateinit var binding: AdditionalInformationFragmentBinding
    /**
     * Lazy, so factory is read on first access; onCreate already uses viewModel, so the factory
     * must be injected before that.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(TransportationViewModel::class.java) }
    /**
     * Built with the fragment itself as its callback target, and kept across view re-creation
     * because it is created with the fragment.
     */
    private val adapter = CheckBoxListAdapter(this)

    /**
     * Stays null when the host does not implement QuestionScreenView; every call on it uses ?. and
     * is then skipped.
     */
    private var listener: QuestionScreenView? = null

    /** Set when the stored profile is back before the view is made; the view shows it once made. */
    private var profileBeforeView = false

    /**
     * Flips the tvMakeMoney check, copies the new state into isOtherSelected and animates the
     * resulting layout change.
     */
    override fun openCamera() {
        binding.tvMakeMoney.isChecked = !binding.tvMakeMoney.isChecked
        viewModel.isOtherSelected.set(binding.tvMakeMoney.isChecked)
        TransitionManager.beginDelayedTransition((binding?.root as ViewGroup))
    }

    override fun dismiss() {
        // The selection is handed over before saving so the save sends the current choices.
        viewModel.localizeTransportation(adapter.selectedItems)
        viewModel.saveAdditionalInformation(this@AdditionalInformationFragment.loadingProgressListener(),
            onSuccess = {
                listener?.setButtonsEnabled(viewModel.isLoading, it)
            }, onError = {
                showNetworkStateDialog(message = it.message, endpointTag = "profileSET")
            })
    }

    /**
     * Same pattern as openCamera, for tvPostingJobs and isAllSelected.
     */
    override fun retry() {
        binding.tvPostingJobs.isChecked = !binding.tvPostingJobs.isChecked
        viewModel.isAllSelected.set(binding.tvPostingJobs.isChecked)
        TransitionManager.beginDelayedTransition((binding?.root as ViewGroup))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // showProfile matches against adapter.currentList, so the list is submitted before a
        // deferred profile is shown.
        adapter.submitList(viewModel.transportNames)
        if (profileBeforeView) {
            profileBeforeView = false
            showProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "isFirstTime" key gives false; with no arguments, isLoading keeps its
            // prior value.
            viewModel.isLoading = it.getBoolean("isFirstTime", false)
        }
        loadProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AdditionalInformationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.state = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Also re-run from onTextCopied on retry; on success it shows the profile now, or defers it
     * through profileBeforeView when there is no view yet.
     */
    fun loadProfile() {
        viewModel.loadAdditionalInformation(this@AdditionalInformationFragment.loadingProgressListener(),
            onSuccess = {
                if (view != null) showProfile() else profileBeforeView = true
            },
            onError = {
                showNetworkStateDialog(message = it.message, endpointTag = "profileGET")
            })
    }

    /**
     * Checks each adapter entry equal to a saved entry: for currentList [A, B, C] and
     * transportationList [C], only checkItem(C) is called.
     */
    private fun showProfile() {
        binding.tvMakeMoney.isChecked = viewModel.isOtherSelected.get()
        binding.tvPostingJobs.isChecked = viewModel.isAllSelected.get()
        val list = viewModel.transportationList
        // Re-check the adapter entries that were saved in the profile
        for ((_, selection) in adapter.currentList.withIndex()) {
            list.forEach { item ->
                if (selection == item) {
                    adapter.checkItem(item)
                }
            }
        }
    }

    override fun openGallery() {
        listener?.onText(tag)
    }

    override fun cancel() {
        // A null tag is passed on as an empty string.
        listener?.showMessage(tag ?: "")
    }

    override fun onRetry() {
        viewModel.refreshData()
    }

    /**
     * These tags match the ones passed to showNetworkStateDialog, so a retry re-runs the save or the
     * load that failed.
     */
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Any other tag is handled only by super.
        if (endpointTag.equals("profileSET")) {
            dismiss()
        } else if (endpointTag.equals("profileGET")) {
            loadProfile()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuestionScreenView) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns, with nested scrolling off so the grid scrolls with its parent.
        binding.rvMeansOfTransportation.layoutManager = GridLayoutManager(context, 2)
        binding.rvMeansOfTransportation.isNestedScrollingEnabled = false
        binding.rvMeansOfTransportation.adapter = adapter
    }

    override fun onPostDestroy() {
    }

    /**
     * Clears focus on both inputs on each callback; item and index are not used.
     */
    override fun onIndexed(item: String, index: Int) {
        binding.codeInput.clearFocus()
        binding.emailInput.clearFocus()
    }

    companion object {
        val TAG = AdditionalInformationFragment::class.java.simpleName
    }
}
