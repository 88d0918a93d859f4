/*
 * Shows a WebView that opens the LinkedIn OAuth authorization page, built from the view model's
 * apiKey, redirectUri and state. handleRedirectUrl watches the URLs for the redirect and stores
 * the returned code as viewModel.token. It reports the outcome to the host TitleView through
 * setTitle and onText. factory must be assigned before viewModel is first read, and onCreateView
 * must run before onViewCreated, because both properties are lateinit. The companion exposes the
 * binding and redirect handling as static calls for outside callers.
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
import app.obrabex.authentication.vm.LinkedInViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.ClickableListener
import app.callbacks.TitleView
import com.app.aydo.R
import app.ui.binding2.LinkedInFragmentBinding

class LinkedInFragment2 : BaseFragment(), ClickableListener {
    /**
     * Built on first access from factory, so reading it before factory is set throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: LinkedInViewModel by lazy { ViewModelProvider(this, factory)[LinkedInViewModel::class.java] }
    private var listener: TitleView? = null
    internal lateinit var binding: LinkedInFragmentBinding
    internal lateinit var factory: ViewModelProvider.Factory

    companion object {
        @JvmStatic
        fun requireBinding(fragment: LinkedInFragment2): LinkedInFragmentBinding = fragment.binding

        @JvmStatic
        fun handleRedirectUrl(fragment: LinkedInFragment2, url: String) = fragment.handleRedirectUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LinkedInFragmentBinding.inflate(inflater, container, false)
        // The layout's viewModel variable gets the fragment itself, so layout expressions call
        // this fragment's methods such as onClick.
        binding.viewModel = this
        binding.url = getString(R.string.connect_to_linkedin)
        return binding.root
    }

    override fun onClick() {
        // Passes this fragment's tag to the host so it knows which screen fired.
        listener?.onText(tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the host implements TitleView; otherwise every listener
        // call in this class does nothing.
        if (context is TitleView)
            listener = context
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.srlWebView?.setOnRefreshListener {
            // The spinner is stopped at once rather than after the page finishes loading.
            binding.srlWebView?.isRefreshing = false
            if (binding.wvView != null) {
                binding.wvView!!.reload()
            }
        }
        // Setup is posted, so it runs after the current pass of the view's message queue instead
        // of inside onViewCreated.
        binding.wvView!!.post {
            binding.srlWebView?.isEnabled = true
            binding.wvView!!.settings.javaScriptEnabled = true
            binding.wvView!!.settings.javaScriptCanOpenWindowsAutomatically = false
            binding.wvView!!.settings.loadWithOverviewMode = true
            binding.wvView!!.settings.useWideViewPort = true
            binding.wvView!!.settings.setSupportMultipleWindows(false)
            binding.wvView!!.settings.allowFileAccess = true
            binding.wvView!!.settings.allowContentAccess = true
            binding.wvView!!.settings.setSupportZoom(true)
            binding.wvView!!.settings.builtInZoomControls = true
            binding.wvView!!.isVerticalScrollBarEnabled = false
            binding.wvView!!.isHorizontalScrollBarEnabled = false
            // The state sent here is the same value that handleRedirectUrl later compares against
            // the redirect's state parameter.
            binding.wvView!!.loadUrl("https://www.linkedin.com/oauth/v2/authorization?response_type=code&client_id=" +
                    viewModel.config.apiKey + "&redirect_uri=" + viewModel.redirectUri +
                    "&state=" + viewModel.state + "&scope=r_liteprofile r_emailaddress")
            binding.wvView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Caching is off, so each load and reload fetches the page from the network.
            binding.wvView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Both clients get this fragment so they can call back into it.
            binding.wvView!!.webChromeClient = FragmentProgressClient(this@LinkedInFragment2)
            binding.wvView!!.setWebViewClient(SslErrorClient(this@LinkedInFragment2))
        }
    }

    override fun onPostDestroy() {
        // Do Nothing

    }

    // Called for each loaded URL; picks the authorization code or error out of the OAuth redirect once.
    fun handleRedirectUrl(url: String) {
        val onSuccess: (String) -> Unit = {
            viewModel.token = it
            listener?.setTitle(it)
            listener?.onText(tag)
        }
        // The message is dropped; on success the host gets the token through setTitle first.
        val onError: (String) -> Unit = {
            listener?.onText(tag)
        }
        // Once a redirect is handled, any later redirect URLs are ignored until a URL that is not
        // a redirect clears the flag.
        if (!viewModel.isRedirectHandled) {
            if (url.startsWith(viewModel.redirectUri)) {
                // The flag is set before parsing, so the error paths also count as handled.
                viewModel.isRedirectHandled = true
                val uri = Uri.parse(url)
                val queryParameterNames = uri.queryParameterNames
                if (queryParameterNames.containsAll(listOf("code", "state"))) {
                    // State is compared as text; for example, a state of 42 matches a redirect
                    // carrying state=42.
                    if (uri.getQueryParameter("state") == viewModel.state.toString()) {
                        uri.getQueryParameter("code")?.let {
                            onSuccess(it)
                        }
                    } else {
                        onError("State mismatch")
                    }
                } else {
                    val message = if (queryParameterNames.contains("error_description")) {
                        // If the description reads as null, the method returns without notifying
                        // the host.
                        uri.getQueryParameter("error_description") ?: return
                    } else {
                        "Unknown Url"
                    }
                    onError(message)
                }
            } else {
                // Any other URL clears the flag, so a later redirect is processed again.
                viewModel.isRedirectHandled = false
            }
        }
    }

}
