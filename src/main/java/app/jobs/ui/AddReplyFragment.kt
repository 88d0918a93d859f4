/*
 * Reply form bound to FormViewModel through EditFormBinding. It copies three integer arguments
 * into the view model when created. The secondary action runs AddReplyCoroutine on the view
 * model's scope with loading, success and error callbacks. The primary action only passes the
 * fragment's tag to the hosting RetryListener.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.Message
import app.obrabex.home.vm.AddReplyCoroutine
import app.obrabex.home.vm.FormViewModel
import app.obrabex.ui.callbacks.PairActionListener
import app.obrabex.ui.callbacks.RetryListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.binding3.EditFormBinding
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddReplyFragment : BaseFragment(), PairActionListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: EditFormBinding
    /**
     * Set only when the hosting context implements RetryListener; otherwise the primary action and
     * the success callback do nothing.
     */
    var listener: RetryListener? = null
    private val viewModel: FormViewModel by lazy {
        ViewModelProvider(this, factory)[FormViewModel::class.java]
    }

    override fun onPrimary() {
        listener?.onText(tag)
    }

    override fun onSecondary() {
        val onLoading = loadingProgressListener(this)
        // On success the host is told to retry through onRetry; on error the message text is shown
        // as a toast.
        val onSuccess: () -> Unit = { listener?.onRetry()  }
        val onError: (Message) -> Unit = { message -> showToast(message.message) }
        // The job runs on the view model's scope, not on a fragment-owned scope. The
        // AddReplyCoroutine object is built and then invoked at once.
        viewModel.scope.launch {
            AddReplyCoroutine(
                viewModel, onLoading, onSuccess, onError
            )()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("name", "")
            // Each missing key leaves the matching view-model field at -1.
            viewModel.minCount = it.getInt("jobId", -1)
            viewModel.selectedCount = it.getInt("type", -1)
            viewModel.maxCount = it.getInt("contentId", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            EditFormBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@AddReplyFragment
            presenter = this@AddReplyFragment
            // The form reads and writes the view model through the layout's model variable.
            model = viewModel
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context as Context)
        if (context is RetryListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

    override fun onPostDestroy() {

    }

    companion object {

    }
}
