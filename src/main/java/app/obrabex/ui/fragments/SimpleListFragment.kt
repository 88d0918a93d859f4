/*
 * Serves as a base screen that renders a view model's items in a plain list, without search or
 * selection. Subclasses inject the view model and the adapter through the setters before the view
 * is created. vm.items feeds adapter.submitList, and vm.load runs when the activity is created and
 * again on dismiss. The first toolbar action reports the fragment's tag to the subclass's
 * listener.
 */
package app.obrabex.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.BaseListAdapter
import app.ui.callbacks.IndexedListener
import app.ui.callbacks.TextCallback
import app.ui.callbacks.ToolbarCallbacks
import app.ui.databinding.SimpleListFragmentBinding
import app.base.vm.ListViewModel2

// Adds some common binding logic and handles toolbar clicks for generic list rendering.
abstract class SimpleListFragment<Item : Any, VM : ListViewModel2<Item>, itemBinding : ViewDataBinding,
        VH : BaseListAdapter<Item, itemBinding, VH>.BindingViewHolder<itemBinding>, Adapter : BaseListAdapter<Item, itemBinding, VH>>
    : BaseFragment(), ToolbarCallbacks, IndexedListener<Item> {

    protected lateinit var vm: VM

    protected lateinit var adapter: Adapter

    protected lateinit var binding : SimpleListFragmentBinding

    /**
     * This is a no-op here, and subclasses override it if they need a second toolbar action.
     */
    override fun onToolbarSecond() {}

    protected abstract fun getListener(): TextCallback?

    fun getViewModel(): VM = vm

    fun setViewModel(viewModel: VM) { vm = viewModel }

    /**
     * Renames the JVM method so it does not clash with the setter generated for the adapter
     * property.
     */
    @JvmName("setListAdapter")
    fun setAdapter(adapter: Adapter) { this.adapter = adapter }

    /**
     * Lets callers check whether setAdapter was called before the lateinit adapter is read, which
     * would otherwise throw.
     */
    fun isAdapterInitialized() = ::adapter.isInitialized

    override fun onPostDestroy() {}

    override fun onIndexed(index: Item, position: Int) { }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each emitted list replaces the adapter's contents, and the observer lives only as long
        // as the view.
        vm.items.observe(viewLifecycleOwner, Observer {  adapter.submitList(it) })

        // Once loading completes, pending bindings are flushed so the list updates right away.
        vm.load { binding.list.executePendingBindings() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = SimpleListFragmentBinding.inflate(inflater, container, false).apply {

            lifecycleOwner = this@SimpleListFragment
            listener = this@SimpleListFragment
            viewModel = this@SimpleListFragment.vm

        }

        return binding.root

    }

    override fun dismiss() {

        vm.load { binding.list.executePendingBindings() }

    }
    override fun onToolbarFirst() { getListener()?.onText(tag) }

    override fun onDestroyView() {
        super.onDestroyView()
        onPostDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set in code, so the adapter has a linear layout when it is
        // attached.
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)

        binding.rvSelectableList.adapter = adapter

    }

}
