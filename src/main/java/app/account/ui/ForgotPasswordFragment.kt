/*
 * Runs the password-reset screen, with the layout bound both to this fragment as presenter and to
 * a ForgotPasswordViewModel. onSubmit starts the reset request in the view model's scope. When the
 * request completes while the fragment is still added, success goes to the ItemClickListener host;
 * failures are written into the view model's errorMessage for the layout to show. Close, error and
 * long-press callbacks are relayed to the host. That host is kept only when the attaching context
 * implements ItemClickListener.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callbacks.ItemClickListener
import app.callbacks.ViewStateCallbacks
import app.obrabex.authentication.databinding.ForgotPasswordFragmentBinding
import app.obrabex.authentication.vm.ForgotPasswordViewModel
import app.obrabex.authentication.vm.forgotPasswordRequestContinuation
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import kotlinx.coroutines.launch
import javax.inject.Inject

class ForgotPasswordFragment: BaseFragment(), ViewStateCallbacks {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: ForgotPasswordFragmentBinding
    private var listener: ItemClickListener? = null
    /**
     * Lazy, so the first access in onCreateView happens after factory injection; scoping to this
     * fragment keeps one view model across configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(ForgotPasswordViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ForgotPasswordFragmentBinding.inflate(inflater, container, false)
        binding.presenter = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPostDestroy() {}

    override fun onRetry() =
        viewModel.refreshData()

    override fun onClose() {
        // Passes the fragment's own tag property, which can be null, not the class TAG used by
        // onShowError.
        listener?.onText(tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ItemClickListener)
            listener = context
    }

    override fun onShowError() {
        listener?.showError(TAG)
    }

    override fun onSubmit() {
        // The progress listener is created on the calling thread before the coroutine starts and
        // is then handed to the request.
        val onLoading = loadingProgressListener()
        viewModel.viewModelScope.launch {
            viewModel.forgotPasswordRequestContinuation(
                onLoading = onLoading,
                onComplete = {
                    if (isAdded) {
                        // If isEnabled is set, show the success toast and notify the host.
                        // Otherwise notify the host only when both the dial code and the phone
                        // fields are valid. If neither holds, nothing happens.
                        if (viewModel.isEnabled.get()) {
                            showToast(getString(R.string.forgot_password_success_message))
                            listener?.onSelected()
                        }
                        else if (viewModel.dialCodeField.isValid()
                            && viewModel.phoneField.isValid())
                            listener?.onSelected()
                    }
                }, onError = { viewModel.errorMessage.set(it?.message) }
            )
        }
    }

    override fun onLongPress() {
        listener?.onLongClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The simple class name, sent to the host as an identifier when an error is shown.
         */
        val TAG = ForgotPasswordFragment::class.java.simpleName
    }
}
