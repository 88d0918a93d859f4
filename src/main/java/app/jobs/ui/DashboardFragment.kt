/*
 * Loads the dashboard counts once, when the fragment is created, and shows them as two lists
 * stacked in one RecyclerView. The load runs in the view model's scope from onCreate, so it does
 * not run again when only the view is recreated. Its progress goes to loading6 and its messages to
 * toasts. Task items fill the first adapter and post items the second, each observed for the
 * lifetime of the view.
 */
package app.jobs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.home.vm.DashboardCountsLoader
import app.obrabex.home.vm.DashboardViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.DashboardListAdapter
import app.ui.binding3.DashboardFragmentBinding
import com.app.aydo.R
import kotlinx.coroutines.launch

/**
 * The user's dashboard (GET users/dashboard): job counts as a tasker, then as a poster.
 */
class DashboardFragment : BaseFragment() {

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DashboardViewModel
    lateinit var binding: DashboardFragmentBinding
    /**
     * Created with the fragment, not the view, so both adapters outlive a view recreation and are
     * reattached to the new list in onViewCreated.
     */
    private val taskAdapter = DashboardListAdapter()
    private val postAdapter = DashboardListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
        viewModel.scope.launch {
            // The second callback is empty, so whatever the loader reports through it is dropped.
            DashboardCountsLoader(viewModel, { viewModel.loading6.set(it) }, {}, { showToast(it) }).load()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_fragment, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.dashboard)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.rvDashboard.layoutManager = LinearLayoutManager(context)
        // ConcatAdapter shows all task rows first, then all post rows: three task items and two
        // post items give five rows, with the posts at positions 3 and 4.
        binding.rvDashboard.adapter = ConcatAdapter(taskAdapter, postAdapter)
        // Observed with the view's lifecycle owner, so these observers are removed when the view
        // is destroyed and added again on the next onViewCreated.
        viewModel.taskItems.observe(viewLifecycleOwner, Observer { taskAdapter.submitList(it) })
        viewModel.postItems.observe(viewLifecycleOwner, Observer { postAdapter.submitList(it) })
    }
}
