/*
 * Runs the sign-in screen, binding the layout to this fragment for navigation callbacks and to a
 * lazily built SignInViewModel. goNext checks the view model's validators first and only then
 * launches signInCoroutine in the view model's scope. On success the host is told to save; on
 * failure the message goes into errorMessage. The password field gets a preview toggle placed
 * according to the locale's text direction. Back, skip and finish are forwarded to the
 * ProfileActions host, which is kept only when the attaching context implements it.
 */
package app.account.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callbacks.NavigationActions
import app.callbacks.ProfileActions
import app.obrabex.authentication.databinding.LoginFragmentBinding
import app.obrabex.authentication.vm.SignInViewModel
import app.obrabex.authentication.vm.signInCoroutine
import app.ui.common.attachPreviewToggle
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class LoginFragment : BaseFragment(), NavigationActions  {

    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: LoginFragmentBinding
    private var listener: ProfileActions? = null
    /**
     * Lazy, so creation waits until after injection; the first access is in onCreateView.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(SignInViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        // Lets the binding observe lifecycle-aware data with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.callbacks = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPostDestroy() {}

    override fun onRetry() = viewModel.refreshData()

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Text direction is read from the default locale once, when the activity is created; a
        // later locale change does not reach the toggle unless the view is rebuilt.
        val isLtr =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
        binding.etPassword.attachPreviewToggle(isLtr)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ProfileActions)
            listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun goNext() {
        // If validation fails, no request is launched and no progress is shown.
        if (viewModel.validators.isValid()) {
            val onLoading = loadingProgressListener()
            viewModel.viewModelScope.launch {
                // The view model itself is passed as the request source for sign-in.
                signInCoroutine(
                    request = viewModel,
                    onLoading = onLoading,
                    onSuccess = { listener?.onSave() },
                    onError = { viewModel.errorMessage.set(it.message) }
                )
            }
        }
    }

    /**
     * Each navigation action maps to a differently named host callback: back to onCancel, skip to
     * onLongClick and finish to onDelete.
     */
    override fun goBack() {
        listener?.onCancel()
    }

    override fun skip() { listener?.onLongClick() }

    override fun finish() { listener?.onDelete() }
}
