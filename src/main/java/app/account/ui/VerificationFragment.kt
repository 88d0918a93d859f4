/*
 * Shows a code-entry screen for one of four verification channels and routes its button presses to
 * the view model. newInstance packs the channel ordinal, optional answers and contact strings into
 * the arguments. onCreate copies them into the view model, onCreateView binds this fragment as
 * presenter, and onViewCreated picks the helper text by channel. Resend and verify clicks pick a
 * view-model call by channel, toast the failure message, and on success either toast or call the
 * host's LoadingStateView.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.AnsweredQuestionInput
import app.callbacks.LoadingStateView
import app.callbacks.SessionCallbacks
import app.ui.binding2.AbstractVerifyBinding as VerificationFragmentBinding
import app.learnmore.VerificationChannel
import app.obrabex.authentication.vm.AuthVerificationViewModel
import app.obrabex.authentication.vm.changeEmail
import app.obrabex.authentication.vm.changePhone
import app.obrabex.authentication.vm.resendEmail
import app.obrabex.authentication.vm.resendSms
import app.obrabex.authentication.vm.verifyEmail
import app.obrabex.authentication.vm.verifyPhone
import app.ui.common.loadingProgressListener
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R

class VerificationFragment : BaseFragment(), SessionCallbacks {
    /**
     * Must be assigned before the view model is first read, which onCreate does whenever arguments
     * exist; otherwise the lateinit read throws.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is usable only once the view has
     * been inflated.
     */
    lateinit var binding: VerificationFragmentBinding
    /**
     * Stays null unless the host context implements LoadingStateView; every use goes through ?.,
     * so without such a host those calls do nothing.
     */
    var listener: LoadingStateView? = null

    /**
     * Scoped to this fragment, so the fields set in onCreate stay on the same instance until the
     * fragment is finally destroyed.
     */
    val viewModel: AuthVerificationViewModel by lazy {
        ViewModelProvider(this, factory)
            .get(AuthVerificationViewModel::class.java)
    }

    /**
     * Only EMAIL and PHONE resend a code; the update channels fall to the else branch and hand the
     * fragment tag to the listener.
     */
    override fun onResendClick() {
        when (viewModel.type) {
            VerificationChannel.EMAIL -> {
                viewModel.resendEmail(loadingProgressListener(this@VerificationFragment), {
                    // The success callback can arrive after the fragment is detached, when
                    // getString would throw, so the toast is skipped then.
                    if (isAdded) showToast(getString(R.string.email_sent))
                }, {
                    showToast(it.message)
                })
            }
            VerificationChannel.PHONE -> {
                viewModel.resendSms(loadingProgressListener(this@VerificationFragment), {
                    if (isAdded) showToast(getString(R.string.SMS_sent))
                }, {
                    showToast(it.message)
                })
            }
            else -> listener?.onText(tag)
        }
    }

    /**
     * Makes the same listener call as the resend fallback.
     */
    override fun onBackClick() {
        listener?.onText(tag)
    }

    override fun onPostDestroy() {

    }

    /**
     * Each channel maps to its own view-model call; on failure only the error message is toasted
     * and the listener is not called.
     */
    override fun onVerifyClick() {
        when (viewModel.type) {
            VerificationChannel.EMAIL -> {
                viewModel.verifyEmail(loadingProgressListener(this@VerificationFragment), {
                    listener?.showContent()
                }, {
                    showToast(it.message)
                })
            }
            VerificationChannel.PHONE -> {
                viewModel.verifyPhone(loadingProgressListener(this@VerificationFragment), {
                    listener?.showEmpty()
                }, {
                    showToast(it.message)
                })
            }
            VerificationChannel.PHONE_UPDATE -> {
                viewModel.changePhone(loadingProgressListener(this@VerificationFragment), {
                    listener?.hideLoading()
                }, {
                    showToast(it.message)
                })
            }
            VerificationChannel.EMAIL_UPATE -> {
                viewModel.changeEmail(loadingProgressListener(this@VerificationFragment), {
                    listener?.showLoading()
                }, {
                    showToast(it.message)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is rebuilt from the ordinal newInstance wrote, so reordering
        // VerificationChannel constants changes what a stored bundle means. A missing key reads as
        // 0, the first constant, and an ordinal with no matching constant makes first throw.
        arguments?.let { arg ->
            viewModel.type = arg.getInt("verificationType", 0).let { ordinal ->
                VerificationChannel.values().first { it.ordinal == ordinal }
            }

            // Null when newInstance got no answers, which leaves viewModel.answers untouched; the
            // unchecked cast holds only while newInstance stores AnsweredQuestionInput items
            // alone.
            arg.getParcelableArray("secrets")?.let {
                @Suppress("UNCHECKED_CAST")
                viewModel.answers = it.toList() as List<AnsweredQuestionInput>
            }

            // getString with a default returns "" both for a missing key and for a stored null, so
            // a PHONE bundle, which has no newEmail key, yields "" here rather than null.
            arg.getString("newEmail", "").let { s ->
                viewModel.token = s
            }

            // Email channels never write country_code or phone, so these two reads yield "" for
            // them.
            arg.getString("country_code", "").let { s ->
                viewModel.phone = s
            }

            arg.getString("phone", "").let { s ->
                viewModel.email = s
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = VerificationFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // Lets LiveData used by the layout follow this fragment's lifecycle.
            lifecycleOwner = this@VerificationFragment
            presenter = this@VerificationFragment
            viewModel = this@VerificationFragment.viewModel
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is LoadingStateView)
            listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate has set viewModel.type, so the helper text matches the channel from
        // the arguments.
        when (viewModel.type) {
            VerificationChannel.EMAIL -> {
                binding.helperText.setText(R.string.an_email_has_been_sent_to_your_inbox_to_verify_your_email_please_make_sure_to_enter_the_verification_code_below)
            }
            VerificationChannel.PHONE -> {
                binding.helperText.setText(R.string.an_SMS_has_been_sent_to_your_inbox_to_verify_your_phone_number_please_make_sure_to_enter_the_verification_code_below)

            }
            VerificationChannel.PHONE_UPDATE -> {
                binding.helperText.setText(R.string.an_SMS_has_been_sent_to_your_inbox_to_change_your_phone_number_please_make_sure_to_enter_the_verification_code_below)
            }
            VerificationChannel.EMAIL_UPATE -> {
                binding.helperText.setText(R.string.an_email_has_been_sent_to_your_inbox_to_change_your_email_please_make_sure_to_enter_the_verification_code_below)
            }
        }
    }

    companion object {
        /**
         * [answers]   security question answers list
         *
         * */
        fun newInstance(
            verificationType: VerificationChannel,
            answers: List<AnsweredQuestionInput>? = null,
            newEmail: String? = null,
            countryCode: String? = null,
            phone: String? = null
        ) =
            VerificationFragment().apply {
                arguments = Bundle().apply {
                    putInt("verificationType", verificationType.ordinal)
                    // A null answers list stores null, which onCreate then skips.
                    putParcelableArray("secrets", answers?.toTypedArray())
                    // Email channels store only newEmail; every other channel stores only country
                    // code and phone.
                    if (verificationType != VerificationChannel.EMAIL && verificationType != VerificationChannel.EMAIL_UPATE) {
                        putString("country_code", countryCode)
                        putString("phone", phone)
                    } else
                        putString("newEmail", newEmail)
                }
            }
    }
}
