/*
 * Shows a searchable list of nationalities and hands the picked one to the host. onCreate builds
 * the view model from factory and seeds its query from the "tag" argument. onViewCreated sets the
 * layout manager and adapter before the superclass sets up the view.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.NationalityListAdapter
import app.obrabex.authentication.vm.NationalityListViewModel
import app.obrabex.datainterfaces.models.Nationality
import app.obrabex.ui.fragments.SearchableListFragment
import app.ui.binding2.WelcomeBinding as NationalityListItemBinding
import app.callbacks.NationalityView
import app.ui.callbacks.TextCallback

class NationalityListFragment : SearchableListFragment<Nationality, NationalityListViewModel, NationalityListItemBinding, NationalityListAdapter.NationalityViewHolder, NationalityListAdapter>() {
    private var listener: NationalityView? = null
    internal lateinit var factory: ViewModelProvider.Factory
    override fun onItemSelected(any: Nationality, tag: String?) {
        (any as Nationality).let {
            // Nothing happens when the host does not implement NationalityView.
            listener?.onNationalityPicked(it, tag)
        }
    }

    /**
     * The NationalityView host is returned as the superclass's TextCallback.
     */
    override fun getListener(): TextCallback? {
        return listener
    }

    override fun onFilteredItems(mutableList: List<Nationality>, tag: String?) {
        // Do Nothing
    }

    override fun onPostDestroy() {
        // Do Nothing
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NationalityView)
            listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // factory must be assigned before onCreate runs.
        vm = ViewModelProvider(this, factory)[NationalityListViewModel::class.java]
        // Without arguments the query stays as is; a missing "tag" key gives an empty query.
        arguments?.apply {
            (vm as NationalityListViewModel).query = getString("tag", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)
        adapter = NationalityListAdapter(this)
        // super comes last so the superclass sees the adapter and layout manager already in place.
        super.onViewCreated(view, savedInstanceState)
    }
}
