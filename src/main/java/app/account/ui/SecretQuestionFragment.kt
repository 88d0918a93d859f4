/*
 * Fetches a secret question through the shared view model and, once one is selected, asks whether
 * a verification code should go by email or SMS, then calls forgetPassword. The question is
 * requested as soon as the fragment is created, and again on retry or after a copied error text.
 * The layout binds to the same view model. When the user moves forward with a question selected, a
 * dialog picks the channel. After a successful request, the host activity receives the channel and
 * question through the listener.
 */
package app.account.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.SecretQuestionViewModel3 as AccountViewModel
import app.obrabex.authentication.vm.forgetPassword
import app.obrabex.authentication.vm.getQuestion
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.SecretQuestionSelectionView
import app.callbacks.StepListener
import app.ui.binding2.QuizQuestionBaseBinding as SecretQuestionFragmentBinding
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject

class SecretQuestionFragment : BaseFragment(), StepListener {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created on first use, so factory must already be injected by then; onCreate is the first
     * place that touches it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory)[AccountViewModel::class.java]
    }
    lateinit var binding: SecretQuestionFragmentBinding

    /**
     * Set only when the host activity implements the interface; otherwise it stays null and every
     * listener call below does nothing.
     */
    private var listener: SecretQuestionSelectionView?=null

    /**
     * Success only signals the host with two nulls; on failure the message opens a dialog tagged
     * "GetQuest", and retryLoad and onTextCopied repeat this same request.
     */
    fun loadSecretQuestion(){
        viewModel.getQuestion(
            loadingProgressListener(),
            {
                listener?.selectSecretQuestion(null,null)
            }
        ){
            showNetworkStateDialog(message = it,endpointTag = "GetQuest")
        }
    }

    /**
     * endpointTag is not checked here, so a copy on any endpoint's dialog reloads the question
     * after the base handling.
     */
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        loadSecretQuestion()
    }

    override fun retryLoad() {
        loadSecretQuestion()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SecretQuestionSelectionView)
            listener = context
    }

    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        // Passes the fragment's own tag, not endpointTag, to the host.
        listener?.onText(tag)
    }

    override fun onPreviousStep() {
        listener?.onText(tag)
    }

    override fun onPostDestroy() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists; results reach the screen later through the bound
        // view model.
        loadSecretQuestion()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SecretQuestionFragmentBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = this
        // The layout calls the StepListener methods on this fragment, and question exposes the
        // view model, so loaded data appears without further code.
        binding.actions = this
        binding.question = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing until the view model holds a selected question, or when the fragment is
     * detached and context is null.
     */
    override fun onNextStep() {
        val question = viewModel.selectedQuestion
        if (question != null){
            context?.let {
                val alertDialog = AlertDialog.Builder(it)
                alertDialog.setTitle(R.string.verification_code)
                alertDialog.setMessage(getString(R.string.choose_verify_from_for_secret_question))
                // Positive maps to email and negative to SMS; both buttons close the dialog before
                // the request starts.
                alertDialog.setPositiveButton(R.string.via_email){ dInterface: DialogInterface, _: Int ->
                    dInterface.dismiss()
                    sendVerificationCode("email")
                }
                alertDialog.setNegativeButton(R.string.via_sms){ dInterface: DialogInterface, _: Int ->
                    dInterface.dismiss()
                    sendVerificationCode("sms")

                }
                alertDialog.setNeutralButton(R.string.cancel){ dInterface: DialogInterface, _: Int ->
                    dInterface.dismiss()
                }
                alertDialog.show()
            }
        }
    }
    /**
     * diffType is sent as given and reused in the toast; on success the view model records which
     * channel was used and that a code went out, then the host receives the channel with the
     * selected question. Failures open a dialog tagged "ForgetPassword".
     */
    private fun sendVerificationCode(diffType:String){
        viewModel.forgetPassword(
            diffType,loadingProgressListener(),
            {showToast(message = "A verification code is sent to your $diffType")
                // Stores a string resource id, not text: R.string.via_email for "email",
                // R.string.via_sms for any other value.
                viewModel.text.set(if (diffType == "email") R.string.via_email else R.string.via_sms)
                viewModel.isCodeSent.set(true)
                listener?.selectSecretQuestion(diffType, viewModel.selectedQuestion)
            }){
            showNetworkStateDialog(message = it,endpointTag = "ForgetPassword")
        }
    }
}
