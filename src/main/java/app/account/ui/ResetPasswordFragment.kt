/*
 * Drives a reset-password form bound to ChangePasswordViewModel2. onSelectAll starts resetPassword
 * in the view model's coroutine scope with loading, success and error callbacks. On success the
 * host ContentRefreshView refreshes its content. On failure the message text goes into
 * viewModel.errorMessage. onClearAll reports the fragment's tag to the host. After the activity is
 * created, the new-password field gets a preview toggle placed for the locale's layout direction.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.ChangePasswordViewModel2
import app.obrabex.authentication.vm.resetPassword
import app.obrabex.datainterfaces.models.Message
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.ContentRefreshView
import app.callbacks.SelectAllListener
import app.ui.common.attachPreviewToggle
import app.ui.common.loadingProgressListener
import com.app.aydo.databinding.ResetPasswordFragmentBinding
import java.util.Locale
import kotlinx.coroutines.launch

class ResetPasswordFragment : BaseFragment(), SelectAllListener {
    /**
     * Built on first access from factory, so factory must be set before onCreateView touches it.
     */
    private val viewModel: ChangePasswordViewModel2 by lazy { ViewModelProvider(this, factory)[ChangePasswordViewModel2::class.java] }
    private var listener: ContentRefreshView? = null
    internal lateinit var binding: ResetPasswordFragmentBinding
    internal lateinit var factory: ViewModelProvider.Factory
    override fun onSelectAll() {
        // The loading helper's invoke is turned into a callback, so progress follows
        // resetPassword's loading state.
        val onLoading: (Boolean) -> Unit = loadingProgressListener(this)::invoke
        // The returned message is not used; success only asks the host to refresh.
        val onSuccess: (Message) -> Unit = { message ->
            listener?.refreshContent()
        }
        val onError: (Message) -> Unit = { message ->
            viewModel.errorMessage.set(message.message)
        }
        // Runs in the view model's scope, so the work follows that scope's lifetime rather than
        // the view's.
        viewModel.scope.launch {
            viewModel.resetPassword(onLoading, onSuccess, onError)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ResetPasswordFragmentBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData expressions in the layout update while the fragment is
        // active.
        binding.lifecycleOwner = this
        // The layout can call onSelectAll and onClearAll through this listener.
        binding.listener = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onClearAll() {
        listener?.onText(tag)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // True for left-to-right locales such as English and false for right-to-left ones such as
        // Arabic.
        val isLtr = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR
        binding.etNewPassword.attachPreviewToggle(isLtr)
    }

    fun submitForm() {
        // Submission is handled entirely by the view model.
        viewModel.submit()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements ContentRefreshView; otherwise refresh
        // and onText calls do nothing.
        if (context is ContentRefreshView)
            listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostDestroy() {
        // Do Nothing
    }
}
