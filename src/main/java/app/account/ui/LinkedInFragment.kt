/*
 * Hosts a WebView that opens Instagram's OAuth authorize page and looks for the redirect that
 * carries an authorization code. onViewCreated configures the WebView after it is laid out. It
 * loads the authorize URL built from the view model's clientId, with displayName as redirect_uri.
 * handleRedirectUrl, a static entry point, takes this fragment and a URL. The first URL that
 * starts with displayName is read for its code and routed to handleSuccess or handleError. The
 * view model's isVerified flag is the shared state that stops a redirect from being handled twice.
 */
package app.account.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.InstagramViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.ClickableListener
import app.callbacks.ErrorMessageView
import app.ui.binding2.LinkedInFragmentBinding
import com.app.aydo.R

class LinkedInFragment : BaseFragment(), ClickableListener {
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: LinkedInFragmentBinding
    private var listener: ErrorMessageView? = null
    /**
     * Private, yet reachable from the companion object. The factory must be set before the first
     * access.
     */
    private val viewModel: InstagramViewModel by lazy { ViewModelProvider(this, factory)[InstagramViewModel::class.java] }

    companion object {
        @JvmStatic
        fun getBinding(fragment: LinkedInFragment): LinkedInFragmentBinding = fragment.binding

        // Takes the authorization code from the redirect URL once it is reached
        @JvmStatic
        fun handleRedirectUrl(
            fragment: LinkedInFragment,
            url: String
        ) {

            val onSuccess = fragment::handleSuccess
            val onError = fragment::handleError
            with(fragment.viewModel) {
                // Once set, every later URL is ignored, including reloads of the redirect page.
                if (isVerified) return@with
                // This is a prefix match: "<displayName>?code=abc" passes, and any other page URL
                // is skipped.
                if (url.startsWith(displayName)) {
                    isVerified = true
                    val uri = Uri.parse(url)
                    // Example: "...?code=abc" calls onSuccess("abc"). A redirect with no code
                    // parameter calls onError("Unknown Url"). In both cases isVerified stays true.
                    if (uri.queryParameterNames.containsAll(listOf("code"))) {
                        uri.getQueryParameter("code")?.let { onSuccess(it) }
                    } else {
                        onError(
                            "Unknown Url"
                        )
                    }
                } else {
                    isVerified = false
                }

            }
        }
    }

    override fun onPostDestroy() {
    }

    /**
     * Hands the authorization code to the host, which connects the Instagram account with it, and
     * closes this screen.
     */
    private fun handleSuccess(code: String) {
        listener?.showErrorMessage(code)
        listener?.onText(tag)
    }

    /**
     * The message is dropped; the host only closes this screen.
     */
    private fun handleError(message: String) {
        listener?.onText(tag)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LinkedInFragmentBinding.inflate(inflater, container, false)
        // The fragment itself, as a ClickableListener, fills the binding's viewModel variable.
        binding.viewModel = this
        binding.url = getString(R.string.connect_to_instagram)
        return binding.root
    }

    /**
     * Like both result handlers, this ends with the host's onText(tag).
     */
    override fun onClick() {
        listener?.onText(tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ErrorMessageView, every host call in this fragment is
        // skipped.
        if (context is ErrorMessageView) listener = context


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.srlWebView.setOnRefreshListener {
            // The spinner is cleared at once rather than when the reload finishes.
            binding.srlWebView.isRefreshing = false
            if (binding.wvView != null)
                binding.wvView.reload()
        }

        // Posting defers the setup to the view's message queue, so it runs after onViewCreated
        // returns.
        binding.wvView.post {
            binding.srlWebView.isEnabled = true
            binding.wvView.settings.javaScriptEnabled = true
            binding.wvView.settings.javaScriptCanOpenWindowsAutomatically = false
            binding.wvView.settings.loadWithOverviewMode = true
            binding.wvView.settings.useWideViewPort = true
            binding.wvView.settings.setSupportMultipleWindows(false)
            binding.wvView.settings.allowFileAccess = true
            binding.wvView.settings.allowContentAccess = true
            binding.wvView.settings.setSupportZoom(true)
            binding.wvView.settings.builtInZoomControls = true
            binding.wvView.isVerticalScrollBarEnabled = false
            binding.wvView.isHorizontalScrollBarEnabled = false
            // displayName is also the prefix that handleRedirectUrl matches, so the redirect URI
            // and that check use one value.
            binding.wvView.loadUrl("https://api.instagram.com/oauth/authorize/?client_id=${viewModel.instagram.clientId}&redirect_uri=${viewModel.displayName}&response_type=code")
            binding.wvView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // LOAD_NO_CACHE fetches the authorize page from the network each time.
            binding.wvView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            binding.wvView.setWebChromeClient(BindingProgressClient(this))
            // Both clients are given this fragment.
            binding.wvView.setWebViewClient((SslErrorClientLegacy(this)))
        }
    }

}
