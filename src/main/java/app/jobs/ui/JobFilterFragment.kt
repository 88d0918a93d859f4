/*
 * Seeds the form once from the "output" argument into a fragment-scoped view model, and the two
 * range bars write straight into that view model's filter copy. The price bar gets its bounds from
 * a budget lookup in the user's currency, and then its thumbs go back to the stored prices. Apply
 * builds a new JobFilter from the copy, the switches, the spinner and the radio group. It passes
 * that filter, or null when it is empty, to the JobFilterListener host.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.JobFilter
import app.obrabex.home.vm.JobFilterViewModel
import app.obrabex.ui.callbacks.JobFilterListener
import app.obrabex.ui.callbacks.LoadingListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.binding3.FilterSortBinding
import app.ui.mode.ViewMode
import com.app.aydo.R
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import kotlinx.coroutines.launch

/**
 * Filter form of the jobs map: location, distance, price range, job type and the two switches.
 * Opened with the current filter under "output"; apply hands the new filter to the host.
 */
class JobFilterFragment : BaseFragment() {

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: JobFilterViewModel
    lateinit var binding: FilterSortBinding
    /**
     * Only set in onAttach when the hosting context implements JobFilterListener; when it is null,
     * the location and apply clicks do nothing.
     */
    var listener: JobFilterListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is JobFilterListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(JobFilterViewModel::class.java)
        // The view model outlives configuration changes, so the form is seeded from the arguments
        // only on first creation and the user's edits are kept afterwards.
        if (viewModel.jobFilter == null) {
            // With no arguments or no "output" entry, the form starts from an empty JobFilter.
            val filter = arguments?.getParcelable<JobFilter>("output") ?: JobFilter()
            // The form moves a copy; only Apply hands a changed filter on.
            viewModel.jobFilter = filter.run { JobFilter(location, distance, sortBy, query, jobDone, satisfiedClients, priceLower, priceHigher, jobType) }
            viewModel.location = filter.location
            filter.location?.let { viewModel.keyword.set(it.address) }
            filter.jobType?.let { viewModel.columnCount.set(it) }
            // A switch starts on when its field holds any non-null value; applyFilter writes back
            // 1 or null.
            viewModel.isUrgent.set(filter.jobDone != null)
            viewModel.isFeatured.set(filter.satisfiedClients != null)
        }
    }

    /** The view model the host fills with a picked location. */
    fun loadJob(): JobFilterViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.job_filter_fragment, container, false)
        binding.lifecycleOwner = this
        binding.setItem(viewModel)
        binding.setViewModel(FormActions())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.distanceSeekBar.setOnRangeChangedListener(object : RangeListener() {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                // Only the left thumb counts as the distance; the right value is ignored.
                viewModel.jobFilter?.distance = leftValue.toDouble()
                binding.label1.text = getString(R.string.distance_in_km, leftValue)
            }
        })
        binding.priceSeekBar.setOnRangeChangedListener(object : RangeListener() {
            override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                viewModel.jobFilter?.priceLower = leftValue.toDouble()
                viewModel.jobFilter?.priceHigher = rightValue.toDouble()
            }
        })
        viewModel.jobFilter?.distance?.let { binding.distanceSeekBar.setProgress(it.toFloat()) }
        // sortBy is the spinner position; applyFilter turns position 0 back into null, so 0 reads
        // as no sort.
        viewModel.jobFilter?.sortBy?.let { binding.jobTypeSelect.setSelection(it) }
        // The price bar spans the amount limits of the user's currency (USD for a guest), as the job form's budget;
        // then its thumbs go to the filter's price.
        val lower = viewModel.jobFilter?.priceLower
        val higher = viewModel.jobFilter?.priceHigher
        // lower and higher are read outside this coroutine, so the thumbs return to the prices the
        // filter held when the view was made, whatever the price listener has written since.
        viewModel.scope.launch {
            // Stays the USD string unless the currency lookup's success callback replaces it.
            var currency = viewModel.getString(R.string.usd)
            viewModel.useCase.getUserCurrency({}, { currency = it }, {})
            viewModel.useCase.getBudgetInfo({}, { _, min, max -> binding.priceSeekBar.setRange(min.toFloat(), max.toFloat()) }, {}, currency)
            // The thumbs move only when both bounds exist; otherwise they stay where setRange left
            // them.
            if (lower != null && higher != null) binding.priceSeekBar.setProgress(lower.toFloat(), higher.toFloat())
        }
    }

    /**
     * The form's clicks. Not implemented by the fragment itself: onStart and onStop would clash
     * with the lifecycle methods.
     */
    private inner class FormActions : LoadingListener {
        /** Back icon: closes the form without applying. */
        override fun onStart() {
            activity?.onBackPressed()
        }

        /** Location field: the host opens the location picker for this form. */
        override fun onReset() {
            listener?.onSearchSubmitted(ViewMode.FOR_FILTER, tag ?: "")
        }

        /** Apply button: the form becomes the new filter. */
        override fun onStop() {
            applyFilter()
        }
    }

    /**
     * Example: a picked location, Online checked, the spinner at 0 and only Urgent on give
     * JobFilter(location, distance, null, query, 1, null, priceLower, priceHigher, 1). The
     * location is viewModel.location, the picked one, not the copy's.
     */
    private fun applyFilter() {
        val current = viewModel.jobFilter ?: JobFilter()
        val jobType = when (binding.sortContainer.checkedRadioButtonId) {
            R.id.rbOnSite -> 0
            R.id.rbOnline -> 1
            else -> null
        }
        val filter = JobFilter(viewModel.location, current.distance,
            binding.jobTypeSelect.selectedItemPosition.takeIf { it > 0 },
            current.query,
            if (viewModel.isUrgent.get()) 1 else null,
            if (viewModel.isFeatured.get()) 1 else null,
            current.priceLower, current.priceHigher, jobType)
        // An empty filter reaches the host as null rather than as an empty object.
        listener?.onFilterApplied(if (filter.isEmpty()) null else filter)
    }

    /**
     * Supplies empty touch callbacks, so each bar's listener only overrides onRangeChanged.
     */
    private abstract class RangeListener : OnRangeChangedListener {
        override fun onStartTouch(view: RangeSeekBar, isLeft: Boolean) {}
        override fun onStopTouch(view: RangeSeekBar, isLeft: Boolean) {}
    }
}
