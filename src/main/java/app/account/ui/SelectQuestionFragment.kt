/*
 * Lists questions in a RecyclerView so the user can pick one for a numbered slot. Arguments
 * "which" and "selected" give the slot and the ids already chosen. The questions LiveData feeds
 * the adapter. updateView requests the questions through selectQuestions and runs on activity
 * creation and on dismiss. Tapping an already chosen question shows a toast; any other tap sends
 * the question and slot to the host when it implements QuestionItemView.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.QuestionListAdapter
import app.callbacks.QuestionItemView
import app.callbacks.QuestionListView
import app.obrabex.authentication.databinding.SelectQuestionFragmentBinding
import app.obrabex.authentication.vm.QuestionsViewModel
import app.obrabex.authentication.vm.selectQuestions
import app.obrabex.datainterfaces.models.Question
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R

class SelectQuestionFragment : BaseFragment(), QuestionListView {

    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: SelectQuestionFragmentBinding
    var listener: QuestionItemView? = null

    override fun onPostDestroy() {}

    /**
     * Created lazily with factory, which must be set before onCreateView first reads it.
     */
    val viewModel: QuestionsViewModel by lazy {
        ViewModelProvider(this, factory)[QuestionsViewModel::class.java]
    }

    /**
     * Built when the fragment is constructed, with this fragment as the item callback. The same
     * adapter is reattached whenever the view is rebuilt.
     */
    val adapter = QuestionListAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuestionItemView) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SelectQuestionFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.presenter = this

        arguments?.also {
            // Without arguments, the slot is 0 and no id counts as selected, so every question can
            // be picked.
            viewModel.selectedIndex = it.getInt("which", 0)
            viewModel.selectedQuestionIds = it.getIntArray("selected") ?: intArrayOf()
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onIndexed(item: Question, index: Int) {
        val question = item as Question
        // With selected ids [4, 7], tapping id 7 shows the toast, while tapping id 5 sends that
        // question and the current selectedIndex to the listener.
        if (viewModel.selectedQuestionIds.contains(question.getId())) {
            showToast(getString(R.string.this_question_is_already_selected_please_select_a_different_question))
        } else {
            listener?.onQuestionItemClicked(question, viewModel.selectedIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvQuestionsList.layoutManager = LinearLayoutManager(context)
        binding.rvQuestionsList.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not stack duplicate observers.
        viewModel.questions.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        updateView()
    }

    override fun onExpand() {
        listener?.onText(tag)
    }

    override fun clearSelection() {
        viewModel.clearSelection()
    }

    override fun dismiss() {
        // Dismiss reloads the question list through updateView rather than closing anything.
        updateView()
    }

    fun updateView() {
        viewModel.selectQuestions {
            // Applies the network-state binding immediately instead of waiting for the next frame.
            binding.networkState.executePendingBindings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
