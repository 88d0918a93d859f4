/*
 * Shows a list of services that a category spinner filters, with its state held in a
 * ServiceSelectionViewModel. The arguments written by newInstance are copied into the view model
 * in onCreate. onViewCreated gives the spinner a placeholder entry and starts the category load,
 * and onActivityCreated attaches the list and runs the first item load through refreshView.
 * Tapping a service records it on the view model and passes it, with searchText3, to the host's
 * ServiceActionListener. viewModelFactory must be assigned before onCreate, and binding must exist
 * before any load callback runs.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import app.ui.callbacks.IndexedListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.SimpleServiceListAdapter
import app.obrabex.ui.callbacks.CloseListener
import app.obrabex.ui.callbacks.ServiceActionListener
import app.jobs.home.databinding.ServicesListFragmentBinding
import app.obrabex.home.vm.ServiceSelectionViewModel
import app.obrabex.home.vm.GetCategoriesContinuation2
import app.obrabex.home.vm.GetItemsContinuation2
import app.obrabex.home.vm.findSelectedPosition
import app.ui.common.loadingProgressListener
import kotlinx.coroutines.launch
import com.app.aydo.R

/**
 * A fragment representing a list of Items.
 */
class ServicesListFragment : BaseFragment(), CloseListener {
    companion object {

        /**
         * Stores the arguments under the keys "tag", "category" and "service", which onCreate
         * reads back; a null category or service is stored as null.
         */
        fun newInstance(category: Category? = null, service: Service? = null, tag: String): ServicesListFragment {
            val fragment = ServicesListFragment()
            val args = Bundle()
            args.putString("tag", tag)
            args.putParcelable("category", category)
            args.putParcelable("service", service)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be set before onCreate, because onCreate builds the view model from it; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ServicesListFragmentBinding
    lateinit var viewModel: ServiceSelectionViewModel


    var listener: ServiceActionListener? = null

    /**
     * Built when the fragment is constructed, but its callback reads viewModel only when a row is
     * tapped, after onCreate has run. The selection is saved before the listener is called, so the
     * listener sees it as current.
     */
    private val serviceAdapter =
        SimpleServiceListAdapter(object : IndexedListener<Service> {
            override fun onIndexed(item: Service, position: Int) {
                viewModel.selectedService = item
                listener?.onServiceAction(item, viewModel.searchText3)
            }
        })

    /**
     * Forwards the tag resolved on this fragment, which is separate from the "tag" argument kept
     * in searchText3.
     */
    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        listener?.onText(tag)
    }

    override fun onPostDestroy() {
    }

    override fun onDismissed() {
        listener?.onText(tag)
    }

    /**
     * Reloads the items rather than closing anything.
     */
    override fun dismiss() {
        refreshView()
    }

    fun refreshView() {
        // When the items arrive, the root layout change is animated and stateView's pending
        // bindings run at once, so the new state shows without waiting for the next frame.
        viewModel.scope.launch { GetItemsContinuation2(viewModel, onResult = {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.stateView.executePendingBindings()
        }) }
    }

    fun loadData() {

        fun onCategories(list: List<String>) {
            // If the fragment is detached, context is null and nothing is installed.
            context?.let { context ->
                // The list, its listener and the selection go in together once the position is found, so the
                // spinner's first layout reports the selected category rather than position 0.
                viewModel.scope.launch { viewModel.findSelectedPosition {
                binding.etCategory.adapter = ArrayAdapter(
                    context,
                    R.layout.filter_text_item, R.id.filterText, list
                )

                binding.etCategory.onItemSelectedListener =
                    CategorySpinnerListener(
                        this@ServicesListFragment,
                        list
                    )


                SpinnerSelectionHandler(this@ServicesListFragment, list).invoke(it) } }

            }
        }

        // Shows the message's code and text in a network-state dialog labelled "Get".
        val onError: (Message) -> Unit = {
            showNetworkStateDialog(it.code, it.message, "Get")
        }

        // Loading progress is reported through this fragment while the categories are fetched.
        viewModel.scope.launch { GetCategoriesContinuation2(viewModel, loadingProgressListener(this@ServicesListFragment), ::onCategories, onError) }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout manager was already set in onViewCreated, which runs before this.
        binding.rvServices.adapter = serviceAdapter


        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces the whole list.
        viewModel.servicesLiveData.observe(
            viewLifecycleOwner,
            Observer {
                serviceAdapter.setItems(it)
            }
        )

        refreshView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ServiceSelectionViewModel::class.java)


        arguments?.let { args ->
            viewModel.searchText3 = args.getString("tag", "")
            viewModel.selectedService = args.getParcelable("service")
            // A preselected service decides the category; otherwise the passed category is used
            viewModel.selectedCategory = viewModel.selectedService?.category ?: args.getParcelable("category")

            // Seeds the validator with the category name, or null when there is neither a service
            // nor a category.
            viewModel.validator.set(viewModel.selectedCategory?.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServicesListFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this

        // The layout's spinnerViewModel variable is the fragment, and spinnerModel is the view
        // model.
        binding.spinnerViewModel = this
        binding.spinnerModel = viewModel


        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Until onCategories replaces it, the spinner holds the single "select category" entry, so
        // it is never empty.
        context?.let { context ->
            val categories: ArrayList<String> = ArrayList(listOf(getString(R.string.select_category)))

            binding.etCategory.adapter = ArrayAdapter(
                context,
                R.layout.filter_text_item, R.id.filterText, categories
            )
        }

        loadData()

        binding.root.setBackgroundResource(R.color.background_color_gray)

        binding.rvServices.layoutManager = LinearLayoutManager(context)

    }

    /**
     * Fetches the categories again and reinstalls the spinner.
     */
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        loadData()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ServiceActionListener, listener stays null and every
        // listener?. call does nothing.
        if (context is ServiceActionListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
