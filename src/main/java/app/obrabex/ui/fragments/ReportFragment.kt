/*
 * Builds and drives a screen for reporting a piece of content, where the screen's content type and
 * id come in through the fragment's arguments. newInstance stores them, and onCreate reads them
 * back into ReportViewModel along with a matching description string. The data-bound layout sends
 * clicks to this fragment. A secondary click validates the input, then submits it on the view
 * model's scope, and a primary click passes the fragment's tag to the host.
 */
package app.obrabex.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReportType
import app.ui.callbacks.BackCallback
import app.ui.callbacks.ClickCallbacks
import app.ui.databinding.ToolbarFormBinding as ReportFragmentBinding
import app.ui.common.loadingProgressListener
import app.base.vm.ReportViewModel
import app.base.vm.submitReport
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReportFragment : BaseFragment(), ClickCallbacks {

    companion object
    {
        // The type is stored as reportType.getValue(), but onCreate matches the stored int against
        // enum ordinals.
        fun newInstance(reportType: ReportType, contentId: Int) : ReportFragment {

            val args = Bundle().apply {
                putInt("type", reportType.getValue())
                putInt("contentId", contentId)
            }

            return ReportFragment().apply { arguments = args }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * The lazy delegate builds the view model on first access, so factory must already be injected
     * before onCreate runs.
     */
    private val viewModel: ReportViewModel by lazy { ViewModelProvider(this, factory).get(ReportViewModel::class.java) }


    override fun onPostDestroy()
    {

    }

    private lateinit var binding: ReportFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val type = it.getInt("type", -1)

            val s = it.getInt("contentId", -1)

            // first throws NoSuchElementException when no ordinal equals the stored int, which
            // includes the -1 default used when the key is absent.
            ReportType.values().first {
                it.ordinal == type
            }.let {
                viewModel.reportType = it
                viewModel.selectedPosition = s

                // OFFER_REPLY and QUESTION_REPLY share one string, and the exhaustive when makes
                // every enum constant need a branch.
                val string = when(it) {

                    ReportType.JOB -> viewModel.getString(R.string.report_this_job)
                    ReportType.USER -> viewModel.getString(R.string.report_this_user)
                    ReportType.OFFER -> viewModel.getString(R.string.report_this_offer)
                    ReportType.QUESTION -> viewModel.getString(R.string.report_this_question)
                    ReportType.OFFER_REPLY -> viewModel.getString(R.string.report_this_reply)
                    ReportType.QUESTION_REPLY -> viewModel.getString(R.string.report_this_reply)

                }
            viewModel.description.set(string)
            }


        }

    }

    override fun onSecondaryClick() {

        val loaded = loadingProgressListener(this)

        // On success the host goes back, and it does nothing if the host is not a BackCallback.
        val success : () -> Unit = {listener?.onBack()}

        val error: (Message) -> Unit = { message -> showToast(message.message) }

        // Submits only when the report text is present, otherwise shows the validation errors
        if(viewModel.validator.value != null && viewModel.validator.value?.isNotEmpty() == true)
            viewModel.scope.launch { viewModel.submitReport(loaded, success, error) }
        else viewModel.validator.revalidate()

    }

    override fun onPrimaryClick() {

        // The tag lets the host tell which fragment raised the event.
        listener?.onText(tag)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

      binding = ReportFragmentBinding.inflate(inflater, container, false).apply {

          lifecycleOwner = this@ReportFragment
          listener = this@ReportFragment
          viewModel = this@ReportFragment.viewModel

      }

        return binding.root

    }

    private  var listener : BackCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // listener stays null when the host does not implement BackCallback, so each listener?.
        // call becomes a no-op.
        if(context is BackCallback)
            listener = context

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)

    }
}
