/*
 * Runs the sign-up screen, binding the layout to this fragment as a StepNavigator and to a lazily
 * built SignupViewModel. Here goBack is the step that runs signupContinuation in the view model's
 * scope, without any validators check first. On success the SearchView host is notified; on
 * failure the message goes into errorMessage. skip and finish are forwarded to the host, which is
 * kept only when the attaching context implements SearchView. The password field gets the same
 * locale-based preview toggle as on the sign-in screen.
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
import app.callbacks.SearchView
import app.callbacks.StepNavigator
import app.obrabex.authentication.databinding.SignupFragmentBinding
import app.obrabex.authentication.vm.SignupViewModel
import app.obrabex.authentication.vm.signupContinuation
import app.ui.common.attachPreviewToggle
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class SignupFragment: BaseFragment(), StepNavigator {

    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: SignupFragmentBinding
    /**
     * Stays null when the host does not implement SearchView, so every forwarded call is skipped.
     */
    private var listener: SearchView? = null
    /**
     * Lazy, so the first access in onCreateView happens after factory injection.
     */
    val viewModel by lazy { ViewModelProvider(this, factory).get(SignupViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SignupFragmentBinding.inflate(inflater, container, false)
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
        // The default locale is read once here; it decides which side the password preview toggle
        // goes on.
        val isLtr =
            TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR
        binding.etPassword.attachPreviewToggle(isLtr)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SearchView) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * This navigation callback submits the sign-up request, and success is reported to the host
     * through onSearchSubmitted.
     */
    override fun goBack() {
        val onLoading = loadingProgressListener()
        viewModel.viewModelScope.launch {
            viewModel.signupContinuation(
                onLoading = onLoading,
                onSuccess = { listener?.onSearchSubmitted() },
                onError = { viewModel.errorMessage.set(it.message) }
            )
        }
    }

    /**
     * Skipping is reported to the host through onSearchCleared.
     */
    override fun skip() {
        listener?.onSearchCleared()
    }

    override fun finish() {
        // finish reports this screen's TAG to the host through showError.
        listener?.showError(TAG)
    }

    companion object {
        /**
         * The simple class name, used to identify this screen in calls to the host.
         */
        val TAG = SignupFragment::class.java.simpleName
    }
}
