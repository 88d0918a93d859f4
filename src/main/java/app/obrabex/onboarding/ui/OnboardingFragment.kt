/*
 * Plays one video per onboarding page and steps through the page list held in the view model,
 * while a pager with an indicator shows a matching item fragment per page. The current index lives
 * in viewModel.currentPage. onBack and onFinish move it by one, restart the video through
 * showPage, set the next button text and move the indicator. The host activity is kept as listener
 * between onAttach and onDetach when it implements OnboardingNavigation. It is told to skip when
 * going back from the first page and to move on after the last page.
 */
package app.obrabex.onboarding.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.ui.onboarding.controls.OnboardingControls
import app.ui.onboarding.controls.OnboardingNavigation
import app.obrabex.onboarding.databinding.OnboardingFragmentBinding
import app.ui.onboarding.model.OnboardingItem
import app.onboarding.ui.OnboardingItemFragment
import app.onboarding.viewmodel.OnboardingViewModel
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * <p>This is the Fragment (Screen) for On-boarding</p>
 *
 * @see Fragment, OnboardingControls
 * **/
class OnboardingFragment : BaseFragment(), OnboardingControls {

    private lateinit var binding: OnboardingFragmentBinding

    /**
     * Built on first access, which happens in onCreateView, so factory must be injected before
     * then.
     */
    private val viewModel : OnboardingViewModel by lazy {
        ViewModelProvider(this, factory).get(OnboardingViewModel::class.java)
    }


    private var listener: OnboardingNavigation? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Stops any playing video before switching. It then loads the page's resource through an
     * android.resource URI built from the package name and resId, and starts it.
     */
    fun showPage(onboarding: OnboardingItem) {
        if (binding.vVideo.isPlaying) binding.vVideo.stopPlayback()
        binding.vVideo.setVideoURI(Uri.parse("android.resource://${activity?.packageName}/${onboarding.resId}"))
        binding.vVideo.start()
    }

    override fun onBack() {
        // On the first page, back leaves the index alone and asks the host to skip instead.
        if (viewModel.currentPage == placeholderIndex) {
            listener?.onSkip()
        } else {
            viewModel.currentPage--
            showPage(viewModel.pages[viewModel.currentPage])
            // The label becomes get_started only when the new index is the last one. For example,
            // with 3 pages, moving back from 2 to 1 shows next.
            viewModel.nextButtonText.value = getString(if (viewModel.pages.size - 1 == viewModel.currentPage)
                R.string.get_started else R.string.next)
        }
        // The indicator is set in both branches, so it stays in line even when the index did not
        // change.
        binding.pageIndicator.setCurrentItem(viewModel.currentPage)
    }

    override fun onFinish() {
        // Forward from the last page hands control to the host, whose onNext leaves onboarding.
        if (viewModel.currentPage == viewModel.pages.size - 1) {
            listener?.onNext()
        } else {
            // For example, with 3 pages, index 1 becomes 2, which is the last page, so the button
            // reads get_started.
            viewModel.currentPage++
            viewModel.nextButtonText.value = getString(if (viewModel.pages.size - 1 == viewModel.currentPage)
                R.string.get_started else R.string.next)
            showPage(viewModel.pages[viewModel.currentPage])
        }
        binding.pageIndicator.setCurrentItem(viewModel.currentPage)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        binding.presenter = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Pages load in a coroutine. The adapter set below reads viewModel.pages whenever it
            // is asked for a count or an item.
            scope.launch {
                loadPages()
            }
        }
        // Keeps up to five pages on each side of the current one alive in the pager.
        binding.vpPager.offscreenPageLimit = 5
        binding.vpPager.adapter = PagerAdapter(childFragmentManager)
        binding.pageIndicator.setViewPager(binding.vpPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener stays null when the host does not implement OnboardingNavigation. The null-safe
        // calls above then do nothing.
        if (context is OnboardingNavigation) listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPostDestroy() {
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // After a 200 ms delay the current page's video starts again. Indexing pages throws if the
        // list is still empty at that point.
        binding.vVideo.postDelayed({
            showPage(viewModel.pages[viewModel.currentPage])
        }, 200)
    }

    inner class PagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        override fun getCount(): Int {
            return viewModel.pages.size
        }

        /**
         * Each item fragment receives its OnboardingItem as a parcelable argument under
         * "onBoarding".
         */
        override fun getItem(position: Int): Fragment {
            val itemInfo: OnboardingItem = viewModel.pages[position]
            val fragment = OnboardingItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("onBoarding", itemInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        /**
         * This is the index where back turns into skip instead of moving to an earlier page.
         */
        const val placeholderIndex: Int = 0
    }
}
