/*
 * Shows a searchable screen with a two-column grid of job categories and a list of services, both
 * fed from a shared PostJobViewModel. onCreate builds the view model and copies the "tag" and
 * "service" arguments into it; onCreateView needs that view model for the layout binding, and
 * onActivityCreated and onViewCreated then wire the adapters, observers, text filter and layout
 * managers. Taps are reported to the host through CategoryServiceListener: a service tap goes to
 * onServiceAction, and a category tap goes to onCategorySelected2 or, for custom categories, to
 * onServiceAction with a service of that category. refreshView asks the view model to reload items
 * and animates the change.
 */
package app.jobs.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Service
import app.ui.adapters2.CategoryListAdapter
import app.ui.adapters2.ServiceListAdapter
import app.obrabex.ui.callbacks.CategoryServiceListener
import app.obrabex.ui.callbacks.ClickListener
import app.obrabex.jobs.databinding.CategoryListFragmentBinding
import app.obrabex.home.vm.PostJobViewModel
import app.ui.callbacks.IndexedListener
import app.ui.common.closeKeyboard
import app.obrabex.ui.fragments.BaseFragment
import javax.inject.Inject
import kotlin.math.roundToInt

class CategoryListFragment : BaseFragment(), ClickListener {
    override fun onPostDestroy() {
    }
    /**
     * Built with the fragment, but its lambda only reads viewModel and binding when a service row
     * is clicked, after onCreate and onCreateView have assigned both; it records the choice, hides
     * the keyboard and passes the service with searchText2 to the host.
     */
    val serviceAdapter = ServiceListAdapter(IndexedListener { item, index ->
        viewModel.selectedService = item
        binding.etSearch.closeKeyboard()
        listener?.onServiceAction(item, viewModel.searchText2)
    })

    override fun dismiss() {
        refreshView()
    }

    /**
     * Set in onAttach only when the host context implements CategoryServiceListener; otherwise it
     * stays null and every callback through it is skipped by the safe calls.
     */
    var listener: CategoryServiceListener? = null

    fun refreshView() {
        // The callback passed to getItems begins a delayed transition on the root, so the next
        // layout change in this view is animated rather than applied at once.
        viewModel.getItems {
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val categoryAdapter = CategoryListAdapter(IndexedListener { item, index ->
            var category = item
            viewModel.getData()
            // Takes the first service in the current list whose category id matches; it is null
            // when the list is not loaded or has no match.
            var service: Service? = viewModel.services.value?.find {
                it.category.id == category.id
            }
            binding.etSearch.closeKeyboard()
            // For a custom category with no matching service, the tap only closes the keyboard and
            // nothing is sent to the host.
            if (category.isCustom) {
                if (service != null) {
                    viewModel.selectedService = service
                    listener?.onServiceAction(service, viewModel.searchText2)
                }
            } else {
                listener?.onCategorySelected2(category, viewModel.searchText2)
            }
        })
        binding.rvCategories.adapter = categoryAdapter
        // ListSubmitObserver hands each new category list to the adapter through submitList.
        viewModel.categories.observe(viewLifecycleOwner, ListSubmitObserver(categoryAdapter))

        binding.rvServices.adapter = serviceAdapter
        viewModel.services.observe(viewLifecycleOwner, Observer {
            serviceAdapter.setItems(it)
        })
        refreshView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The lookup cache is cleared before reloading, so the refresh does not reuse cached
        // lookups.
        viewModel.jobUsecase.clearLookupCache()
        refreshView()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onCreateView, which binds this view model into the layout.
        viewModel = ViewModelProvider(
            this,
            factory
        ).get(PostJobViewModel::class.java)

        arguments?.run {
            // Defaults to an empty string when the argument is absent; the value is kept as
            // searchText2 and passed back with every selection.
            var tag = getString("tag", "")
            viewModel.searchText2 = tag
            if (viewModel.searchText2 == "HomeActivity") {
                viewModel.jobUsecase.clearLookupCache()
            }
            // Null when newInstance was called without a service.
            viewModel.selectedService = getParcelable("service")
            viewModel.selectedService ?: run {
                var category = getParcelable<Category>("category")

            }
        }
    }

    lateinit var binding: CategoryListFragmentBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CategoryListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.listener = this
        binding.viewModel = viewModel
        return binding.root
    }

    lateinit var viewModel: PostJobViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // isEmpty is set to true when the field holds text, and the same text then filters
                // the service list.
                viewModel.isEmpty.set(s.toString().isNotEmpty())
                serviceAdapter.filter.filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // 18dp in pixels, or 30px when there is no context
        val horizontalPadding = context?.let {
            // At 480 dpi this gives 480 / 160 * 18 = 54 px.
            it.resources.displayMetrics.densityDpi.toFloat() / 160 * 18f
        } ?: 30f
        val topPadding = context?.let {
            it.resources.displayMetrics.densityDpi.toFloat() / 160 * 18f
        } ?: 30f
        binding.rvCategories.setPadding(
            horizontalPadding.roundToInt(),
            topPadding.roundToInt(),
            horizontalPadding.roundToInt(),
            0
        )
        // With clipping off, grid items scroll through the padding instead of being cut at its
        // edge.
        binding.rvCategories.clipToPadding = false
        var layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 categories while submitting, position 4 returns 2 and fills a row alone;
                // every other position takes one of the two columns.
                var submitting = viewModel.isSubmitting
                if (submitting) {
                    // the last category takes both columns
                    val size = viewModel.categories.value?.size ?: 0
                    if ((size - 1) == position) {
                        return 2
                    }
                }
                return 1
            }
        }
        binding.rvCategories.layoutManager = layoutManager
        binding.rvServices.layoutManager = LinearLayoutManager(context)
    }

    override fun onAttached() {
        // Reports this fragment's tag to the host so it can update its text for this screen.
        listener?.onText(tag)
    }

    companion object {
        fun newInstance(
            category: Category? = null,
            service: Service? = null,
            tag: String,
        ) = CategoryListFragment().apply {
            // The keys written here are the ones onCreate reads back; "tag" is required, category
            // and service may be null.
            arguments = Bundle().apply {
                putString("tag", tag)
                putParcelable("category", category)
                putParcelable("service", service)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CategoryServiceListener) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
