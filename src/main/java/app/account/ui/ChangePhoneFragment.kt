/*
 * Shows a phone-number editing screen bound to PhoneNumberViewModel and reports results to the
 * hosting activity when that activity implements AnswerSubmitView. Once the view exists,
 * onViewCreated loads the answered questions from the "array" argument and onActivityCreated
 * fetches the user. A failed fetch opens a network-state dialog tagged "get_user", and
 * onTextCopied with that tag runs the fetch again. Collapsing the panel verifies a valid number,
 * then passes the answered questions, country code and number to the listener.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.AnswerSubmitView
import app.callbacks.TogglePanelListener
import app.ui.binding2.ProfileEditBinding as ChangePhoneFragmentBinding
import app.obrabex.authentication.vm.PhoneNumberViewModel
import app.obrabex.authentication.vm.getUser
import app.obrabex.authentication.vm.verify
import app.obrabex.datainterfaces.models.AnsweredQuestionInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener

class ChangePhoneFragment : BaseFragment(), TogglePanelListener {

    companion object {
        val TAG = ChangePhoneFragment::class.java.simpleName
    }

    /**
     * Must be assigned before viewModel is first read, because the lazy delegate reads it and an
     * unset lateinit throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: ChangePhoneFragmentBinding

    /**
     * Stays null unless the host activity implements AnswerSubmitView, and every listener call
     * then does nothing.
     */
    var listener: AnswerSubmitView? = null

    /**
     * Built on first access and scoped to this fragment, so later reads return the same instance.
     */
    val viewModel: PhoneNumberViewModel by lazy {
        ViewModelProvider(this, factory)[PhoneNumberViewModel::class.java]
    }

    override fun onPostDestroy() {}
    override fun onExpand() {
        listener?.onText(tag)
    }

    override fun onCollapse() {
        // With an invalid number the collapse does nothing: no verify call and no message.
        val phoneNumberValidator = viewModel.phoneValidator.isValid()
        if (phoneNumberValidator) {
            viewModel.verify(
                loadingProgressListener(this),
                onSuccess = {
                    listener?.submitAnswerSet(viewModel.answeredQuestions,
                        viewModel.countryCode.get() ?: "",
                        viewModel.phoneValidator.value ?: ""
                    )
                },
                onError = { message: Message -> showToast(message.message) }
            )
        }
    }

    override fun onToggle() {
        // Sends the class-name TAG, whereas onExpand sends the fragment's own tag, which can be
        // null.
        listener?.showError(TAG)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AnswerSubmitView) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ChangePhoneFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.presenter = this
        // Reading viewModel here creates it, so the factory must be set before onCreateView runs.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "array" argument, answeredQuestions keeps its current value, and any item of
        // another type throws ClassCastException.
        arguments?.getParcelableArray("array")?.also {
            // A restored bundle hands back a plain Parcelable[], so cast item by item
            viewModel.answeredQuestions = it.map { item -> item as AnsweredQuestionInput }
        }
    }

    fun loadUser() {
        viewModel.getUser(
            loadingProgressListener(this),
            onError = { message: Message ->
                showNetworkStateDialog(message = message.message, endpointTag = "get_user")
            })

        viewModel.phoneNumber.get()?.toBoolean()
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // "get_user" is the same tag loadUser passes to showNetworkStateDialog, so a response under
        // that tag runs the load again.
        if (endpointTag == "get_user") {
            loadUser()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding and viewModel already exist when the result is
        // bound.
        loadUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
