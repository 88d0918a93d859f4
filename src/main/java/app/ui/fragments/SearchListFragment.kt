/*
 * Shows a searchable list of support questions held by a view model. onCreateView builds the view
 * model from the injected factory and binds it together with this fragment. onViewCreated then
 * attaches the adapter and connects the search field to the adapter's filter, and
 * onActivityCreated observes the view model's items and starts the load. Because factory, vm and
 * binding are lateinit, factory must be assigned before onCreateView, and that method must run
 * before the other two. Tapping a row stores it as the view model's selection and passes it on to
 * the host activity when that activity implements SupportActions.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.profilesettings.vm.SupportQuestionsViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.SupportActions
import app.ui.adapters.SupportQuestionAdapter
import app.ui.callbacks.IndexedListener
import app.ui.callbacks.ToolbarCallbacks
import app.ui.databinding.RecyclerFormBinding as SearchListFragmentBinding
import com.app.aydo.R

class SearchListFragment : BaseFragment(), IndexedListener<SupportQuestion>, ToolbarCallbacks {

    /**
     * Read in onCreateView, so it must be assigned before the view is created, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory : ViewModelProvider.Factory

    /**
     * Set in onAttach only when the host implements SupportActions; otherwise it stays null and
     * taps and toolbar actions are not forwarded.
     */
    @JvmField
    var listener : SupportActions? = null

    lateinit var vm : SupportQuestionsViewModel

    lateinit var binding : SearchListFragmentBinding

    /**
     * The adapter gets this fragment as its IndexedListener, which is how row taps reach
     * onIndexed.
     */
    private val adapter = SupportQuestionAdapter(this)

    override fun onIndexed(item: SupportQuestion, position: Int) {
        // The selection is stored on the view model before the listener call, so it is kept even
        // when no listener is attached.
        vm.selectedItem = item
        listener?.showQuestion(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // allAlerts is cleared before it is refilled, so each new list replaces the old one
        // instead of adding duplicates. The search filter runs against that copy.
        vm.items.observe(viewLifecycleOwner, Observer { list ->
            adapter.allAlerts.apply {
                clear()
                addAll(list)
            }
            adapter.submitList(list)
        })

        // Loaded items come back through the items observer registered above.
        vm.load(BindingTransitionAction(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The provider is scoped to this fragment, so the same view model instance is returned for
        // as long as this fragment's store lives.
        vm = ViewModelProvider(this, factory).get(SupportQuestionsViewModel::class.java)
        binding = SearchListFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's bindings observe LiveData on the view model.
        binding.setLifecycleOwner(this)
        binding.listener = this
        binding.viewModel = vm

        return binding.root
    }

    override fun dismiss() {
        // Dismissing reloads the questions in the same way as the first load.
        vm.load(BindingTransitionAction(this))
    }

    override fun onToolbarFirst() {
        // Passes the fragment's tag, which is null when the fragment was added without one.
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {
    }

    override fun onPostDestroy() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is SupportActions) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(text: Editable?) {
                // Each edit re-runs the adapter's filter with the whole current search text.
                adapter.filter.filter(text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // The list is attached only after the binding has been inflated in onCreateView.
        binding.rvSelectableList.layoutManager = LinearLayoutManager(context)
        binding.rvSelectableList.adapter = adapter
    }
}
