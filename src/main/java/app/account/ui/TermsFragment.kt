/*
 * Shows the terms and conditions, the privacy policy, or both in sequence, chosen by a PolicyScope
 * passed as its ordinal in the arguments. The view model holds the scope in toShow, the title in
 * messageLiveData and the body in messageField. Content is loaded through loadContent when the
 * body is empty, and reloadContent loads it again when asked. In BOTH mode, dismissing the terms
 * switches to the privacy policy, and dismissing that closes the host. authUsecase.isAvailable()
 * picks the page again after the view is rebuilt.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.SupportViewModel
import app.obrabex.authentication.vm.loadContent
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.CloseableView
import app.callbacks.ResultActions
import app.learnmore.PolicyScope
import app.ui.binding2.TermsFragmentBinding
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject

class TermsFragment : BaseFragment(), ResultActions {

    val viewModel: SupportViewModel by lazy {
        ViewModelProvider(this, factory).get(SupportViewModel::class.java)
    }
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: TermsFragmentBinding

    /**
     * Set only when the host implements CloseableView; otherwise every close and onText call is
     * skipped.
     */
    private var listener: CloseableView? = null

    override fun onDismissed() {
        // In BOTH mode the displayed title decides the step. On the terms page, dismissing switches
        // to the privacy policy. On the privacy page, it closes.
        when (viewModel.toShow) {
            PolicyScope.BOTH -> {
                // after the terms, the privacy policy is shown before closing
                if (binding.tvTitle.text == getString(R.string.terms_and_conditions)) {
                    viewModel.messageLiveData.value = getString(R.string.privacy_policy)
                    // If contents has not loaded yet, the body is set to null.
                    viewModel.messageField.set(viewModel.contents?.privacyPolicy)
                    // Records in the use case that the privacy page was reached; onViewCreated
                    // reads this through isAvailable().
                    viewModel.authUsecase.dismiss()
                } else {
                    viewModel.authUsecase.close()
                    listener?.close()
                }
            }
            // Single-page scopes report back with this fragment's tag rather than closing.
            PolicyScope.TERMS -> listener?.onText(tag)
            PolicyScope.POLICY -> listener?.onText(tag)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A view model that already holds the body skips the load, so recreating the activity does
        // not fetch again.
        if (viewModel.messageField.get().isNullOrEmpty()) {
            viewModel.loadContent(
                onLoading = loadingProgressListener(this),
                onSuccess = { },
                onError = {
                    showToast(it.message)
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.terms_fragment,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.actions = this

        arguments?.let {
            // A missing argument defaults to 0. An ordinal with no matching scope makes first()
            // throw NoSuchElementException.
            val termsType = it.getInt("termsType", 0)
            // toShow must be set before onViewCreated, which reads it to choose the title.
            viewModel.toShow = PolicyScope.values().first { scope -> scope.ordinal == termsType }
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTermsContent.movementMethod = LinkMovementMethod.getInstance()

        // In BOTH mode the use case's record of whether the privacy policy was shown picks the
        // title, so a rebuilt view resumes on the same page.
        viewModel.messageLiveData.value = when (viewModel.toShow) {
            PolicyScope.BOTH -> {
                if (viewModel.authUsecase.isAvailable()) {
                    getString(R.string.privacy_policy)
                } else {
                    getString(R.string.terms_and_conditions)
                }

            }
            PolicyScope.TERMS -> getString(R.string.terms_and_conditions)
            PolicyScope.POLICY -> getString(R.string.privacy_policy)
        }
    }

    override fun onSubmitted() {
        listener?.onText(tag)
    }

    override fun reloadContent() {
        // Unlike onActivityCreated, this always loads, even when a body is already shown.
        viewModel.loadContent(loadingProgressListener(this), {}, { showToast(it.message) })
    }

    override fun onPostDestroy() {
    }

    companion object {
        /**
         * Only the ordinal is stored, so reordering PolicyScope entries changes which page an
         * existing argument opens.
         */
        fun newInstance(termsType: PolicyScope): TermsFragment {
            return TermsFragment().apply {
                arguments = Bundle().apply {
                    putInt("termsType", termsType.ordinal)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CloseableView) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
