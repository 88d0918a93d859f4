/*
 * Shows a searchable list of Country items by filling in the generic SearchableListFragment with a
 * view model, an adapter and a host callback. onAttach keeps the host only if it implements
 * CountryView, and each picked country is passed on to it together with the tag. onCreate builds
 * the view model from the injected factory and seeds its query from the "tag" argument.
 * onViewCreated sets up the list before handing control to the base class.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CountryListAdapter
import app.callbacks.CountryView
import app.obrabex.authentication.vm.CountryListViewModel
import app.obrabex.datainterfaces.models.Country
import app.obrabex.ui.fragments.SearchableListFragment
import app.ui.binding2.InfoItemBaseBinding as CountryListItemBinding
import javax.inject.Inject

class CountryPickerFragment: SearchableListFragment<Country, CountryListViewModel, CountryListItemBinding, CountryListAdapter.CountryViewHolder, CountryListAdapter>() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Stays null when the host does not implement CountryView, and then selections go nowhere.
     */
    private var listener: CountryView? = null

    override fun getListener() = listener

    override fun onItemSelected(item: Country, tag: String?) {
        val country = (item as Country)
        listener?.onCountrySelected(country, tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CountryView)
            listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory is lateinit, so injection must have run before this point, or reading it throws
        // UninitializedPropertyAccessException.
        setViewModel(
            ViewModelProvider(this, factory)
                .get(CountryListViewModel::class.java))

        // With no arguments bundle, the query is left as the view model has it; a bundle without
        // "tag" sets the query to an empty string.
        arguments?.let {
            (getViewModel() as CountryListViewModel).query = it.getString("tag", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager and adapter are set before super.onViewCreated, so both already exist
        // when the base class runs its own setup.
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)
        setAdapter(CountryListAdapter(this))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Filtered results need no extra handling here.
     */
    override fun onFilteredItems(items: List<Country>, tag: String?) {
    }
    override fun onPostDestroy() {}
}
