/*
 * Shows three secret questions with their answers for editing and forwards review actions to the
 * host when it implements SelectionView. newInstance stores the arguments, and onCreateView reads
 * them. A passed SecretQuestion fills three question-body fields, three answer fields and three
 * ids, but only while the view model has no selected question. The verification code and
 * makesMoney are also copied, and isFirstTime is derived from them. onReset, showSecretQuestions
 * and onConfirm each send the current question ids with a different number. onReject saves and
 * then reports isFirstTime and makesMoney.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ReviewActions
import app.callbacks.SelectionView
import app.obrabex.authentication.databinding.ChangeSecretQuestionFragmentBinding
import app.obrabex.authentication.vm.SecretQuestionViewModel
import app.obrabex.authentication.vm.save
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SecretQuestion
import app.ui.common.attachPreviewToggle
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import java.util.Locale

class ChangeSecretQuestionFragment : BaseFragment(), ReviewActions {

    /**
     * Read by the lazy viewModel on its first access in onCreateView, so it must be set before
     * then.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: ChangeSecretQuestionFragmentBinding
    /**
     * Null when the host does not implement SelectionView, and every forward then does nothing.
     */
    var listener: SelectionView? = null
    val viewModel: SecretQuestionViewModel by lazy {
        ViewModelProvider(this, factory)[SecretQuestionViewModel::class.java]
    }

    override fun onPostDestroy() {}
    override fun onExpand() {
        listener?.onText(tag)
    }

    override fun onReject() {
        // The listener is told only after a successful save. A failure shows the message as a
        // toast and leaves the listener untouched.
        viewModel.save(
            loadingProgressListener(this),
            onSuccess = {
                listener?.setEnabledFlags(viewModel.isFirstTime, viewModel.makesMoney)
            },
            onError = { message: Message -> showToast(message.message) }
        )
    }

    override fun onReset() {
        // The same id list goes out from onReset, showSecretQuestions and onConfirm, with 1, 2 and
        // 3 as the second argument respectively.
        listener?.setSelectedIndices(viewModel.getQuestionIds(), 1)
    }

    override fun clearAnswers() {
        viewModel.clearAnswers()
    }

    override fun showSecretQuestions() {
        listener?.setSelectedIndices(viewModel.getQuestionIds(), 2)
    }

    override fun onConfirm() {
        listener?.setSelectedIndices(viewModel.getQuestionIds(), 3)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SelectionView) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ChangeSecretQuestionFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ChangeSecretQuestionFragment
            // The fragment is bound as uiState, so the layout can call the ReviewActions methods
            // directly.
            uiState = this@ChangeSecretQuestionFragment

        }
        // The stored questions fill the fields once; a rebuilt view keeps the questions picked since.
        arguments?.also { bundle ->
            bundle.getParcelable<SecretQuestion>("questions")?.takeIf { viewModel.selectedQuestion == null }?.also {
                // validator1–3 take the question bodies and validator4–6 take the matching
                // answers, in q1, q2, q3 order.
                viewModel.selectedQuestion = it
                if (viewModel.selectedQuestion != null) {
                    viewModel.validator1.set(viewModel.selectedQuestion?.q1?.getBody())
                    viewModel.validator2.set(viewModel.selectedQuestion?.q2?.getBody())
                    viewModel.validator3.set(viewModel.selectedQuestion?.q3?.getBody())
                    viewModel.validator4.set(viewModel.selectedQuestion?.q1Answer)
                    viewModel.validator5.set(viewModel.selectedQuestion?.q2Answer)
                    viewModel.validator6.set(viewModel.selectedQuestion?.q3Answer)
                    viewModel.firstQuestionId = viewModel.selectedQuestion?.q1?.getId()
                    viewModel.secondQuestionId = viewModel.selectedQuestion?.q2?.getId()
                    viewModel.thirdQuestionId = viewModel.selectedQuestion?.q3?.getId()
                }
            }
            val viaEmailOrSMS = bundle.getString("viaEmailOrSMS", "")
            viewModel.verificationCode = bundle.getString("verificationCode")
            viewModel.makesMoney = bundle.getBoolean("makesMoney", false)
            // Recomputed on every onCreateView. With no question and no code, as in newInstance(),
            // it is true. With a code such as "1234", or once a question has been selected, it is
            // false.
            viewModel.isFirstTime =
                viewModel.selectedQuestion == null && viewModel.verificationCode == null
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True for left-to-right locales such as English and false for right-to-left ones such as
        // Arabic. The same flag is passed to all three answer fields.
        val isLtr: Boolean = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_LTR

        binding.etAnswerOne.attachPreviewToggle(isLtr)

        binding.etAnswerTwo.attachPreviewToggle(isLtr)

        binding.etAnswerThree.attachPreviewToggle(isLtr)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {

        /**
         * Every parameter is optional, so newInstance() with no arguments yields the first-time
         * case.
         */
        fun newInstance(
            viaEmailOrSMS: String = "",
            verificationCode: String? = null,
            question: SecretQuestion? = null,
            makesMoney: Boolean = false,
        ): ChangeSecretQuestionFragment {
            val args = Bundle()
            args.putString("viaEmailOrSMS", viaEmailOrSMS)
            // A null code or question is stored as a null entry, which reads back as null and
            // makes isFirstTime true.
            args.putString("verificationCode", verificationCode)
            args.putBoolean("makesMoney", makesMoney)
            // A null question is stored as a null entry, which getParcelable returns as null, so
            // no fields are pre-filled.
            args.putParcelable("questions", question)

            return ChangeSecretQuestionFragment().apply {
                arguments = args
            }
        }
    }


}
