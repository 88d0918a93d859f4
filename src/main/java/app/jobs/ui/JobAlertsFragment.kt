/*
 * Lists the user's job alerts in a paged RecyclerView and lets them toggle, delete and open
 * alerts. onCreate builds the JobAlertListViewModel from the injected factory, onCreateView binds
 * it into the layout, onViewCreated wires the adapter and edit button, and onActivityCreated
 * starts loading and attaches the observers. vm.isLoading acts as the edit-mode flag shared by the
 * toolbar, the button label and the adapter. Alert changes run as continuations in the view
 * model's scope, and navigation goes to the host through JobAlertListener.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.ui.databinding.PagedListFragmentBinding
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import app.ui.adapters2.JobAlertAdapter
import app.obrabex.ui.callbacks.JobAlertDetailListener
import app.obrabex.ui.callbacks.JobAlertListener
import app.obrabex.home.vm.JobAlertEditContinuation
import app.obrabex.home.vm.JobAlertListViewModel
import app.obrabex.home.vm.RemoveJobAlertContinuation
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class JobAlertsFragment : BaseFragment(), JobAlertDetailListener {
    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Set only in onAttach when the host implements JobAlertListener; otherwise null, and each
     * listener call here does nothing.
     */
    var listener: JobAlertListener? = null
    lateinit var binding: PagedListFragmentBinding
    lateinit var vm: JobAlertListViewModel
    lateinit var adapter: JobAlertAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(vm) {
            load()
            pagedList().observe(viewLifecycleOwner, PagedListBindingObserver(this@JobAlertsFragment))
            loadState().observe(viewLifecycleOwner, StateAdapterObserver(this@JobAlertsFragment))
            binding.swipeRefresh.setOnRefreshListener(ViewModelRefreshListener(this@JobAlertsFragment))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        binding = PagedListFragmentBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        binding.fragment = this
        binding.viewModel = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        adapter = JobAlertAdapter(this)
        LinearLayoutManager(context).apply {
            binding.rvSelectableList.layoutManager = this
            binding.rvSelectableList.adapter = adapter
            adapter.registerAdapterDataObserver(ScrollToTopObserver(this))
        }
        // The callback fires only on later changes, so the starting label is set separately below;
        // true shows Done for edit mode, false shows Edit.
        vm.isLoading.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                binding.editButton.setText(if(vm.isLoading.get()) R.string.done else R.string.edit)
            }
        })
        binding.editButton.setText(R.string.edit)
    }

    override fun  onAlertRefresh(){
        listener?.onJobAlertTapped(null)
    }

    override fun onAlertUpdated(jobAlertOutput: JobAlertOutput, position: Int, isEnabled: Boolean){
        vm.apply {
            // A successful update does nothing further and a failure shows its message as a toast;
            // progress goes through loadingProgressListener built for this fragment.
            scope.launch { JobAlertEditContinuation(vm, loadingProgressListener(this@JobAlertsFragment), {},
                { showToast(it.message) }, jobAlertOutput, isEnabled) }
        }
    }

    override fun onAlertDeleted(jobAlertOutput: JobAlertOutput, position: Int) {
        vm.apply {
            // Unlike an update, a successful delete calls vm.refresh(); a failure shows a toast.
            scope.launch { RemoveJobAlertContinuation(vm, loadingProgressListener(this@JobAlertsFragment),
                { vm.refresh() }, { showToast(it.message) }, jobAlertOutput.id) }
        }
    }

    override fun onIndexed(item: JobAlertOutput, position: Int) {
        (item as JobAlertOutput).let {
            // Taps open the alert only outside edit mode, that is while adapter.isLoading, which
            // mirrors vm.isLoading, is false.
            if(!adapter.isLoading) listener?.onJobAlertTapped(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is JobAlertListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm must be set here because onCreateView binds it into the layout, so factory has to be
        // injected before this runs.
        vm = ViewModelProvider(this, factory).get(JobAlertListViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {
        with(vm) {
            // Flips edit mode and copies the new value to the adapter, then rebinds every row with
            // it; for example, false becomes true, the button reads Done and row taps stop opening
            // alerts.
            isLoading.set(!isLoading.get())
            adapter.isLoading = vm.isLoading.get()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRetry() {
        vm.retry()
    }

    override fun onVisible() = onRetry()

    override fun dismiss() {
        vm.refresh()
    }

    /**
     * Scrolls to the first row only when an insertion starts at position 0. Inserting 20 rows at 0
     * after a reload jumps to the top, while inserting 20 rows at position 20 when the next page
     * arrives keeps the user's place.
     */
    private class ScrollToTopObserver constructor(private val manager: LinearLayoutManager): RecyclerView.AdapterDataObserver(){
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
              if(positionStart ==0){
                  manager.scrollToPosition(0)
              }
        }
    }
}
