/*
 * Shows one news item handed in through the "news" argument, using NewsDetailViewModel and a
 * data-bound layout. onCreate gets the view model from the injected factory, loads the item into
 * it and starts a data update by the item's id on the view model's scope. onCreateView then binds
 * that same view model, so vm must already be set when the view is created. Retry callbacks from
 * the layout are forwarded to the host when it implements ImageActions, and a retry click runs the
 * mark-as-read continuation behind a loading indicator.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.NewsOutput
import app.obrabex.profilesettings.vm.NewsDetailViewModel
import app.obrabex.profilesettings.vm.NewsMarkAsReadContinuation
import app.obrabex.profilesettings.vm.NewsUpdateDataContinuation
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.ImageActions
import app.profile.view.RetryActions
import app.ui.binding.NewsDetailFragmentBinding
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsDetailFragment : BaseFragment(), RetryActions {

    lateinit var binding: NewsDetailFragmentBinding
    lateinit var vm: NewsDetailViewModel
    private var listener: ImageActions? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener stays null unless the host context implements ImageActions, so every
        // forwarding call below is skipped for other hosts.
        if (context is ImageActions) {
            this.listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRetryStart() {
        // Passes this fragment's tag to the host.
        listener?.onText(tag)
    }

    override fun onRetryEnd() {
        // Nothing is sent when the view model holds no image URL.
        vm.imageUrl.get()?.let { listener?.onFileAttached(null, it) }
    }

    override fun onPostDestroy() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm = ViewModelProvider(this, factory).get(NewsDetailViewModel::class.java)

        // If there are no arguments or no "news" entry, nothing is bound and no update is started.
        arguments?.getParcelable<NewsOutput>("news")?.let {
            vm.item = it
            vm.bindItem()
            vm.scope.launch {
                NewsUpdateDataContinuation(vm, it.id)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NewsDetailFragmentBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = this@NewsDetailFragment
            // The layout's retry callbacks come back to this fragment through RetryActions.
            listener = this@NewsDetailFragment
            viewModel = this@NewsDetailFragment.vm
        }
        return binding.root
    }

    override fun onRetryClick() {
        val onLoading = loadingProgressListener()
        vm.scope.launch {
            // Success needs no action here. Failures surface only through showToast.
            NewsMarkAsReadContinuation(vm, onLoading, {}, {
                // Success needs no action, so only a failure shows its message.
                showToast(it.message)
            })
        }
    }
}
