/*
 * Shows "learn more" text from TextViewModel and a button that reports back to the host. The view
 * model is created lazily on first access, which happens in onCreateView when it is bound to the
 * layout. onActivityCreated starts loading support content only while the text is still null or
 * empty. A click sends this fragment's tag to the host's onText.
 */
package app.account.ui

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.LearnMoreSupportCoroutine
import app.obrabex.authentication.vm.TextViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.binding2.LearnMoreFragmentBinding
import app.ui.callbacks.TextCallback
import kotlinx.coroutines.launch

class LearnMoreFragment : BaseFragment() {
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: LearnMoreFragmentBinding
    private var listener: TextCallback? = null
    /**
     * The lazy delegate needs factory set before onCreateView, where it is first read.
     */
    val viewModel: TextViewModel by lazy { ViewModelProvider(this, factory)[TextViewModel::class.java] }

    override fun onPostDestroy() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A view model that already holds text, such as one kept across a configuration change, is
        // not fetched again.
        if (viewModel.text.get().isNullOrEmpty()) {
            viewModel.scope.launch { LearnMoreSupportCoroutine(viewModel).getSupportContent() }
        }
        // If the host is not a TextCallback, the click does nothing.
        binding.primaryButton.setOnClickListener { listener?.onText(tag) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LearnMoreFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod makes link spans in the terms text respond to taps.
        binding.tvTermsContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TextCallback) listener = context
    }
}
