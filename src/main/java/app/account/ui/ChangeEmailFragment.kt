/*
 * Lets the user enter a new email after the secret questions were answered, then passes the result
 * to the host. Answers arrive as a parcelable array under the "array" argument and are stored on
 * the AnsweredQuestionViewModel, and the user record is loaded when the activity is created.
 * onClear validates the email field, calls changeEmail and on success hands the stored answers and
 * the email to AnswerReviewView. A failed user load can be retried from the network dialog, which
 * is routed back by OLD_SECRET_QUESTIONS_TAG.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.AnsweredQuestionViewModel
import app.obrabex.authentication.vm.changeEmail
import app.obrabex.authentication.vm.loadUserLimited
import app.obrabex.datainterfaces.models.AnsweredQuestionInput
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.AnswerReviewView
import app.callbacks.SelectionListener
import app.ui.binding2.FaqBinding as ChangeEmailFragmentBinding
import app.ui.common.loadingProgressListener

class ChangeEmailFragment : BaseFragment(),SelectionListener {
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: AnsweredQuestionViewModel by lazy {
        ViewModelProvider(this, factory).get(AnsweredQuestionViewModel::class.java)
    }

    lateinit var binding: ChangeEmailFragmentBinding
    var singleListener: AnswerReviewView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
     binding = ChangeEmailFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.handler = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val asd = it.getParcelableArray("array")
            // Each element is cast to AnsweredQuestionInput, so any other parcelable type throws
            // ClassCastException; a missing array leaves the earlier answers in place.
            asd?.let { answers ->
                viewModel.answers = answers.map { answer -> answer as AnsweredQuestionInput }
            }
        }
    }

        override fun onSelect() {
        singleListener?.onText(tag)
    }

    override fun onClear() {
        // Nothing is sent while the field fails validation, and a null value on success is
        // reported to the host as an empty string.
        if (viewModel.emailField.isValid()) {
            viewModel.changeEmail(
                onLoading = loadingProgressListener(this),
                onSuccess = {
                    singleListener?.showAnswerSummary(viewModel.answers, viewModel.emailField.value ?: "")
                },
                onError = { msg ->
                    showToast(msg.message)
                })
        }

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadUserInfo()

    }

    fun loadUserInfo(){
        viewModel.loadUserLimited(loadingProgressListener(this)) { loginMsg ->
            showNetworkStateDialog(message = loginMsg.message, endpointTag = OLD_SECRET_QUESTIONS_TAG)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is AnswerReviewView)
            singleListener = context
    }
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Other tags get only the base class handling, so only the dialog opened by loadUserInfo
        // triggers a reload.
        if(endpointTag ==OLD_SECRET_QUESTIONS_TAG)
        loadUserInfo()

    }


    override fun onPostDestroy() {

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Must match the endpointTag passed to showNetworkStateDialog in loadUserInfo.
         */
        const val OLD_SECRET_QUESTIONS_TAG = "get_user"
    }
}
