/*
 * Shows one support question with its answer. onCreate copies the "question" Parcelable argument
 * into a title/subtitle view model, which onCreateView binds to the layout, and onViewCreated then
 * sets a gray background. Closing is reported to a host that implements TextCallback, using this
 * fragment's tag.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.profilesettings.vm.TitleSubtitleViewModel
import app.profile.view.CloseActions
import app.ui.binding.SupportAnswerFragmentBinding
import app.ui.callbacks.TextCallback
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R
import javax.inject.Inject

class SupportAnswerFragment : BaseFragment(), CloseActions {
    companion object {
    }

    private lateinit var binding: SupportAnswerFragmentBinding
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var vm: TitleSubtitleViewModel
    /**
     * Set only in onAttach when the host implements TextCallback; otherwise closing reports
     * nothing.
     */
    private var listener: TextCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory).get(TitleSubtitleViewModel::class.java)
        // If the arguments or the question are missing, title and subtitle stay as the view model
        // holds them.
        arguments?.let { arg ->
            val question: SupportQuestion? = arg.getParcelable("question")
            if (question != null) {
                vm.title.set(question.question)
                vm.subtitle.set(question.answer)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.support_answer_fragment, container, false)
        binding.lifecycleOwner = this
        binding.presenter = this
        binding.viewModel = vm
        return binding.root
    }

    /**
     * The host identifies which fragment closed by its tag; the tag may be null if none was given.
     */
    override fun onDismissed() {
        listener?.onText(this.tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TextCallback) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overrides any background from the layout after inflation.
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

    override fun onPostDestroy() {
        // nothing
    }
}
