/*
 * Builds the form for creating or editing a job alert around a shared view model. onCreate
 * prefills the view model from an optional alert in the arguments. The layout is then bound to
 * both the fragment and the view model, and the radio group, range seek bar and service list write
 * their changes back into view-model fields. The service list lives in LiveData, and the adapter
 * only mirrors it. Navigation goes to the host through ServiceSelectionListener, and the save
 * action runs in the view model's scope.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.ui.adapters2.SkillListAdapter
import app.obrabex.datainterfaces.models.JobAlertOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import app.obrabex.home.vm.ServiceSearchViewModel as AddUpdateAlertViewModel
import app.obrabex.home.vm.saveJobAlert
import app.obrabex.ui.callbacks.ServiceListener
import app.obrabex.ui.callbacks.ServiceSelectionListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.binding3.AddUpdateAlertFragmentBinding
import app.ui.common.loadingProgressListener
import app.ui.mode.ViewMode
import com.app.aydo.R
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddUpdateAlertFragment : BaseFragment(), ServiceListener {

    private lateinit var binding: AddUpdateAlertFragmentBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily so the lateinit factory is read only on first use. Touching viewModel before
     * factory is injected throws UninitializedPropertyAccessException.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory)[AddUpdateAlertViewModel::class.java]
    }

    private val adapter = SkillListAdapter(this)

    /**
     * Stays null when the host context does not implement ServiceSelectionListener. In that case
     * every listener?. call below does nothing.
     */
    private var listener: ServiceSelectionListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceSelectionListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddUpdateAlertFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.searchModel = this
        binding.filterModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

        binding.sortGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbOnSite -> viewModel.selectedTab.set(0)
                R.id.rbOnline -> viewModel.selectedTab.set(1)
                R.id.rbAll -> viewModel.selectedTab.set(2)
            }
            // isEnabled is false only for tab 1 (rbOnline); tabs 0 and 2 give true. An unmatched
            // id leaves selectedTab unchanged but still recomputes isEnabled.
            viewModel.isEnabled.set(viewModel.selectedTab.get() != 1)
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
        binding.priceRange.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onStartTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Only the left thumb is used. For example, leftValue 12.5 is formatted through
                // distance_in_km and stored as 12.5 in distanceKm, and the right thumb is ignored.
                binding.tvDistance.setText(
                    getString(R.string.distance_in_km, leftValue)
                )
                viewModel.distanceKm.set(leftValue.toDouble())
            }

            override fun onStopTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }
        })
        binding.rvSelectedServices.layoutManager = LinearLayoutManager(context)
        binding.rvSelectedServices.setHasFixedSize(false)
        binding.rvSelectedServices.itemAnimator = null
        binding.rvSelectedServices.isNestedScrollingEnabled = false
        binding.rvSelectedServices.adapter = adapter
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreate, so the slider shows either the prefilled distance or the view
        // model's existing value.
        binding.priceRange.setProgress(viewModel.distanceKm.get().toFloat())

        viewModel.services.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // onServiceChanged posts the same mutated list instance, so a full refresh is forced
            // to redraw the removal.
            adapter.notifyDataSetChanged()
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
    }

    override fun onIndexed(item: Service, position: Int) {
    }

    override fun onServiceChanged(skill: Service, position: Int) {
        // The current list is changed in place. If the LiveData holds no value, the removal does
        // nothing and an empty list is posted. remove drops only the first equal Service.
        val filteredList = viewModel.services.value ?: ArrayList()
        filteredList.remove(skill)
        viewModel.services.value = filteredList
        viewModel.updateHasResults()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSecondaryAction() {
        val loading = loadingProgressListener(this)
        val onSuccess: () -> Unit = { listener?.onRefreshed() }
        val onError: (Message) -> Unit = { showToast(it.message) }
        // Without results the action silently does nothing. The loading, onSuccess and onError
        // callbacks are built but unused.
        if (viewModel.hasResults.get()) {
            viewModel.scope.launch {
                viewModel.saveJobAlert(loading, onSuccess, onError)
            }
        }
    }

    override fun onTertiaryAction() {
        // A null fragment tag is passed as an empty string.
        listener?.onSearchSubmitted(ViewMode.FOR_FILTER, tag ?: "")
    }

    override fun onPrimaryAction() {
        listener?.onText(tag)
    }

    override fun onPostDestroy() {

    }

    override fun onServiceDetailsOpened() {
        // The services are copied into a new ArrayList, so the receiver does not get the
        // LiveData's own instance.
        listener?.onServicesSelected(
            ArrayList(viewModel.services.value ?: emptyList()), tag ?: ""
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefills the form when an existing alert is passed in
        arguments?.let {
            // Reads the alert under the "output" key. If it is absent, the form stays empty and
            // isEdit is set to false.
            viewModel.output = it.getParcelable<JobAlertOutput>("output")
            viewModel.output?.let {
                viewModel.isEdit.set(true)
                it.location?.let {
                    viewModel.location = it.toLocationModel()
                    viewModel.validator.set(viewModel.location!!.address)
                    viewModel.updateHasResults()
                }
                viewModel.selectedTab.set(it.typeOfPresence)
                viewModel.isEnabled.set(viewModel.selectedTab.get() != 1)
                // A missing distance becomes 0.0, which onActivityCreated later pushes into the
                // slider.
                viewModel.distanceKm.set(it.distance ?: 0.0)
                // The services are copied into a mutable list, because onServiceChanged later
                // removes items from it in place.
                viewModel.services.value = it.services.toMutableList()
            } ?: viewModel.isEdit.set(false)
            // Runs again after the services are assigned, since the call inside the location
            // branch ran before them. It also runs when no alert was passed.
            viewModel.updateHasResults()
        }
    }


    companion object

}
