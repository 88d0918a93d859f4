/*
 * Shows the secret-question screen for an account change and passes the typed answers to the host
 * activity. The host becomes singleListener in onAttach only if it implements QuestionsSubmitView,
 * and every outgoing event goes through it, so a host without that interface turns those events
 * into no-ops. onCreate starts loading the questions through ChangePasswordViewModel, and
 * onCreateView picks the description from the "changeType" argument. onConfirm submits the answers
 * only after the view model's validators pass, and a retry from the network dialog (onTextCopied)
 * reloads the questions.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.ChangePasswordViewModel
import app.obrabex.authentication.vm.loadSecretQuestions
import app.obrabex.datainterfaces.models.AnsweredQuestionInput
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.ConfirmDialogListener
import app.callbacks.QuestionsSubmitView
import app.ui.binding2.AskSecretQuestionFragmentBinding
import app.ui.common.attachPreviewToggle
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import java.util.Locale

class AskSecretQuestionFragment : BaseFragment(),ConfirmDialogListener {
    /**
     * Must be assigned before onCreate runs, because onCreate calls loadSecretQuestions, which is
     * the first access of the lazy viewModel and reads this field.
     */
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, factory).get(ChangePasswordViewModel::class.java)
    }

    lateinit var binding: AskSecretQuestionFragmentBinding
    var singleListener: QuestionsSubmitView? = null
      override fun onConfirm() {
        if (viewModel.validators.isValid()) {
            // Sends passwordLength as the change type plus two answers, pairing minLength with the
            // old-password validator's value and maxLength with the new-password validator's
            // value.
            singleListener?.submitAnswers(
                viewModel.passwordLength,
                arrayListOf(
                    AnsweredQuestionInput(viewModel.minLength, viewModel.oldPasswordValidator.value),
                    AnsweredQuestionInput(viewModel.maxLength, viewModel.newPasswordValidator.value)
                )
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AskSecretQuestionFragmentBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        binding.callbacks = this
        arguments?.let {
            // A missing "changeType" key gives 0, which falls to the else branch and clears the
            // description; with no arguments at all, neither passwordLength nor the text is
            // touched.
            viewModel.passwordLength = it.getInt("changeType", 0)

            when (viewModel.passwordLength) {
                1 ->{
                    binding.tvdes.setText(R.string.to_change_email_you_need_to_give_answers_to_secret_questions)
                }
                2 ->{
                    binding.tvdes.setText(R.string.to_change_phone_number_you_need_to_give_answers_to_secret_questions)

                }
                else ->{
                    binding.tvdes.setText("")
                }
            }
        }

        binding.viewModel = viewModel
        return binding.root
    }


    fun loadSecretQuestions(){
        // Errors open a network dialog tagged "get"; onTextCopied reloads for any tag, so this tag
        // does not narrow which dialog triggers the retry.
        viewModel.loadSecretQuestions(loadingProgressListener(this)) { loginMsg ->
            showNetworkStateDialog(message = loginMsg.message, endpointTag = "get")
        }
    }

    override fun onCancel() {
        singleListener?.onText(tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is QuestionsSubmitView)
            singleListener = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadSecretQuestions()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostDestroy() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The direction comes from the default locale, not from the view's resolved layout
        // direction, and the same flag is passed to both answer fields' toggles.
        val isLtr =  TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == LayoutDirection.LTR

        binding.etAnswerOne.attachPreviewToggle(isLtr)
        binding.etAnswerTwo.attachPreviewToggle(isLtr)
    }
    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        singleListener?.onText(tag)
    }
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        loadSecretQuestions()
    }

}
