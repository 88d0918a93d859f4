/*
 * Shows one secret question, takes the user's answer and returns it to the host for saving. The
 * question text and a secretQuestion parcelable are read from the arguments into the view model
 * before the binding receives it. onError forwards the answer through SecretQuestionView, and
 * onRefresh reports this fragment's tag to the host.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.SecretQuestionViewModel2 as QuestionVerificationViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.RefreshListener
import app.callbacks.SecretQuestionView
import app.ui.binding2.InputFieldBinding as QuestionVerificationFragmentBinding

class QuestionVerificationFragment : BaseFragment(),RefreshListener {
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: QuestionVerificationViewModel by lazy {
        ViewModelProvider(this, factory).get(QuestionVerificationViewModel::class.java)
    }

    lateinit var binding: QuestionVerificationFragmentBinding
    var singleListener: SecretQuestionView? = null

    override fun onError() {
        // Saves only when both secretQuestion and the answer field's value are non-null; otherwise
        // the call does nothing.
        viewModel.secretQuestion?.let {secretQuestion->
            viewModel.answerField.value?.let { verificationCode->
                singleListener?.saveSecretQuestion(viewModel.question,verificationCode,secretQuestion)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      binding = QuestionVerificationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.presenter = this
        arguments?.let {
            // A missing "question" key yields an empty string, while a missing "secretQuestion"
            // leaves null, which later stops onError from saving.
            viewModel.question = it.getString("question","")
            viewModel.secretQuestion = it.getParcelable("secretQuestion")
        }

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onRefresh() {
        singleListener?.onText(tag)
    }

    override fun onPostDestroy() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is SecretQuestionView)
            singleListener = context
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
