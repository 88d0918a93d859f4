/*
 * Shows one portfolio entry taken from the fragment arguments and passes its media, back, edit and
 * delete actions to the hosting activity. onCreate fills the view model from the arguments and
 * calls bindPortfolio, which copies the entry into observable fields that the inflated layout
 * reads. The layout gets this fragment as settings and the view model as account. loadItem fetches
 * the entry again and rebinds on success, and onTextCopied triggers it. The view model is created
 * lazily through the injected factory, so the factory must be set before its first use in
 * onCreate.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import app.ui.binding.BaseSettingsBinding as PortfolioItemFragmentBinding
import app.profile.view.AvatarActions
import app.profile.view.ProgressActions
import app.obrabex.profilesettings.vm.PortfolioGetContinuation
import app.obrabex.profilesettings.vm.PortfolioItemViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class PortfolioItemFragment : BaseFragment(), ProgressActions {

    @Inject
    lateinit var factory : ViewModelProvider.Factory
    private lateinit var binding : PortfolioItemFragmentBinding
    val viewModel : PortfolioItemViewModel by lazy { ViewModelProvider(this, factory).get(PortfolioItemViewModel::class.java) }
    var listener: AvatarActions? = null

    fun loadItem()
    {
        // Success rebinds the fields from viewModel.portfolioItem; failure shows the error's code
        // and message.
        viewModel.scope.launch { PortfolioGetContinuation(viewModel, loadingProgressListener(this@PortfolioItemFragment), {
            bindPortfolio()
        }, {
            showNetworkStateDialog(it.code, it.message)
        }) }
    }

    private fun bindPortfolio()
    {
        // name receives the entry's description, and description receives the image URL only when
        // the mime type contains "image". For example, a file with mimeType video/mp4 leaves
        // description null and sets mediaType to 2. A null entry shows a toast and reports this
        // fragment's tag to the host through onText.
        viewModel.portfolioItem?.let {
            viewModel.name.set(it.description ?: "")
            viewModel.description.set(it.image?.let { file ->
                when {

                    file.mimeType?.contains("image") == true -> file.url
                    else -> null
                }

            })

            // 1 = image, 2 = video, 0 = anything else
            viewModel.mediaType.set(it.image?.let { file ->
                when {

                    file.mimeType?.contains("image") == true -> 1
                    file.mimeType?.contains("video") == true -> 2
                    else -> 0
                }

            } ?: 0)

        } ?: kotlin.run {

            showToast(getString(R.string.unable_to_read_data))
            listener?.onText(tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments nothing is bound here. If there are arguments but no "output" entry,
        // portfolioItem is null and bindPortfolio takes its toast branch.
        arguments?.also {

            viewModel.portfolioItem = it.getParcelable("output")
            viewModel.expanded.set(it.getBoolean("isMine", false))
            bindPortfolio()
        }

        sharedElementReturnTransition = null
        exitTransition = Fade()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = PortfolioItemFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.settings = this
        binding.account = viewModel
        return binding.root
    }

    override fun onBackClicked() {

        listener?.onText(tag)
    }

    /**
     * A non-null description means the file was bound as an image, so its URL goes to
     * onFileAttached. Otherwise only a video (mediaType 2) reaches onFileRemoved, and any other
     * type does nothing.
     */
    override fun onMediaClicked() {

        when {
            viewModel.description.get() != null -> viewModel.description.get()?.let { listener?.onFileAttached(null, it) }

            else -> viewModel.portfolioItem?.image?.let {
                if (viewModel.mediaType.get() == 2) {
                    listener?.onFileRemoved(null, it.url)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is AvatarActions) {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

    override fun onMenuClicked() {

        // Returns early when the fragment is detached, since the popup menu needs a context.
        val context = this.context ?: return

        showPopupMenu(context, binding.bMenu, R.menu.edit_delete_item_menu, {
            viewModel.portfolioItem?.also { listener?.showPortfolioDetail(it) }

        }, { showConfirmDialog(R.string.delete_portfolio_item, callAPI = {
                LoadPageAction(this).invoke()
        }) })
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)

        loadItem()
    }
}
