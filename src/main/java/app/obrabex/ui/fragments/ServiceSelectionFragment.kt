/*
 * Lists services for selection through the generic searchable list base class and reports a newly
 * picked service to the hosting context. newInstance packs a tag and the already selected services
 * into the arguments, and onCreate builds the view model with factory and copies those arguments
 * into it. onViewCreated installs the adapter. Each pick arriving at onIndexed is checked against
 * the view model's selected list before the listener is told.
 */
package app.obrabex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import app.obrabex.datainterfaces.models.Service
import app.adapters2.ChooseSkillAdapter
import app.obrabex.ui.databinding.ChooseSkillListItemBinding
import app.ui.callbacks.ServiceListener
import app.ui.callbacks.TextCallback
import app.base.vm.ServiceSelectionViewModel as ServiceListViewModel
import com.app.aydo.R

/**
 * This class displays a selectable list of services and reports the chosen one to the host.
 */
internal class ServiceSelectionFragment : SearchableListFragment<Service, ServiceListViewModel, ChooseSkillListItemBinding, ChooseSkillAdapter.SkillViewHolder, ChooseSkillAdapter>() {

    companion object {

        /**
         * @param selectedServices ArrayList<Service>
         * @param tag String
         * @return ServiceSelectionFragment
         */
        fun newInstance(
            selectedServices: ArrayList<Service>,
            tag: String
        ): ServiceSelectionFragment {
            // The tag is stored under "tag" and later becomes the view model's query.
            val fragment = ServiceSelectionFragment()
            val args = Bundle()
            args.putString("tag", tag)
            args.putParcelableArrayList("selected", selectedServices)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be assigned before onCreate runs, since onCreate passes it to ViewModelProvider.
     */
    lateinit var factory: ViewModelProvider.Factory

    override fun onFilteredItems(items: List<Service>, query: String?) {

    }

    /**
     * Hands the ServiceListener to the base class as its TextCallback; this is null when the host
     * does not implement ServiceListener.
     */
    override fun getListener(): TextCallback? {
        return listener
    }

    override fun onItemSelected(item: Service, query: String?) {

    }

    override fun onIndexed(item: Service, position: Int) {
        val selectedBean = item

        val vm = getViewModel() as ServiceListViewModel

        // Example: if selectedServices holds A and B, picking B only shows the toast. Picking C
        // goes to the base class, and then the listener gets C with the current query.
        when {
            vm.selectedServices.isNotEmpty() &&
                    vm.selectedServices.contains(selectedBean) ->
                showToast(getString(R.string.you_have_already_selected_this_skill_before_please_choose_any_other_skill))
            else -> {
                super.onIndexed(selectedBean, position)
                listener?.onServiceSelected(selectedBean, vm.query)
            }
        }
    }

    /**
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = Fade()
        val vm = ViewModelProvider(this, factory).get(ServiceListViewModel::class.java)
        setViewModel(vm)
        // A missing "selected" list becomes an empty list, so onIndexed can always call contains
        // on it.
        arguments?.run {
            val vm = getViewModel() as ServiceListViewModel
            vm.query = getString("tag", "")
            vm.selectedServices = getParcelableArrayList("selected")
                ?: ArrayList()
        }
    }

    private var listener: ServiceListener? = null

    /**
     * @param context Context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceListener) {
            listener = context
        }
    }

    /**
     * @param view View
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager and adapter are set before super.onViewCreated, so they already exist
        // when the base class code runs.
        binding.root.setBackgroundResource(R.color.background_color_gray)
        val list = binding.rvSelectableList
        list.layoutManager = LinearLayoutManager(context)
        adapter = ChooseSkillAdapter(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostDestroy() {}
}
