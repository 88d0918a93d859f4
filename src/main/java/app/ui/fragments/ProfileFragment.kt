/*
 * Shows one user's profile with portfolio, skills and reviews in three RecyclerViews and two chip
 * groups of tags, all fed by ProfileViewModel LiveData. onCreate builds the view model and copies
 * the newInstance arguments into it, onCreateView inflates the data-binding layout, onViewCreated
 * sets up the lists, and onActivityCreated attaches adapters, observes the view model and loads
 * the profile. viewModelFactory must be assigned before onCreate, and binding exists only after
 * onCreateView. Most ScreenActions callbacks just forward pageIndex or view-model flags to the
 * SkillActions listener, so they do nothing when the host does not implement it.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.ReportType
import app.obrabex.datainterfaces.models.ReviewOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.datainterfaces.models.UserShort
import app.obrabex.profilesettings.vm.ProfileViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.ReviewPagedActions
import app.profile.view.ScreenActions
import app.profile.view.SkillActions
import app.profile.view.SkillListPagedActions
import app.ui.adapters.LanguageAdapter
import app.ui.adapters.PortfolioAdapter2
import app.ui.adapters.ReviewAdapter
import app.ui.adapters.SkillListAdapter
import app.ui.binding.ItemListBinding
import app.ui.callbacks.IndexedItemListener
import app.ui.callbacks.IndexedListener
import app.ui.common.loadingProgressListener
import com.app.aydo.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment(), ScreenActions {

    /**
     * Read in onCreate without a check, so it must be set before the fragment is created or the
     * lateinit access throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: ItemListBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Null unless the host context implements SkillActions; every call through it uses ?. and is
     * silently skipped in that case.
     */
    private var listener: SkillActions? = null

    /**
     * Inflated with attachToRoot false so the group's layout params apply while the caller still
     * decides when to add the chip.
     */
    private fun createChip(s: String, group: ChipGroup): Chip {
        return (layoutInflater.inflate(R.layout.profile_language_list_item, group, false)
                as Chip).also { it.text = s }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val portfolioAdapter = PortfolioAdapter2(1, object : IndexedItemListener<PortfolioOutput> {
            override fun onVisible() {
            }

            // Reads hasPendingReview at tap time, not when the adapter was built, so the listener
            // gets the current value.
            override fun onIndexed(item: PortfolioOutput, index: Int) {
                listener?.showPortfolio(item, viewModel.hasPendingReview.get())
            }

        })
        val skillAdapter =
            SkillListAdapter(SkillListType.VIEW_SKILLS, object : SkillListPagedActions {
                override fun onAddCVClicked() {
                }

                override fun onToolbarFirst() {
                }

                override fun onToolbarSecond() {
                }

                override fun onSkillMenuClicked(
                    item: SkillItem,
                    index: Int,
                    ivMenuIcon: View
                ) {
                }

                override fun onVisible() {
                }

                // pageIndex holds the shown user's id, set in onCreate.
                override fun onIndexed(item: SkillItem, index: Int) {
                    listener?.onSkillEdited(
                        item,
                        viewModel.pageIndex
                    )
                }

                override fun onAddSkill() {
                }

                override fun dismiss() {
                }

            })

        val reviewAdapter = ReviewAdapter(object : ReviewPagedActions {

            override fun onVisible() {
            }

            override fun onIndexed(item: ReviewOutput, index: Int) {
            }

            override fun onReviewSelected(review: ReviewOutput) {
                // A review whose getReviewer() returns null ends the callback without notifying
                // the listener.
                listener?.showUser(review.getReviewer() ?: return)
            }

        })

        val reportAdapter = LanguageAdapter(object : IndexedListener<String> {
            override fun onIndexed(item: String, index: Int) {

            }

        })

        val hobbyAdapter = LanguageAdapter(object : IndexedListener<String> {
            override fun onIndexed(item: String, index: Int) {

            }

        })

        binding.rvPortfolio.adapter = portfolioAdapter
        binding.rvSkills.adapter = skillAdapter
        binding.rvReviews.adapter = reviewAdapter
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not duplicated when it is recreated.
        viewModel.portfolioPages.observe(viewLifecycleOwner, Observer {
            portfolioAdapter.submitList(it)
        })

        viewModel.skillPages.observe(viewLifecycleOwner, Observer {
            skillAdapter.submitList(it)
        })

        viewModel.reviewPages.observe(viewLifecycleOwner, Observer {
            reviewAdapter.submitList(it)
        })

        viewModel.tags.observe(viewLifecycleOwner, Observer { tags ->
            binding.cgLanguage.removeAllViews()
            for (tag in tags) {
                binding.cgLanguage.addView(createChip(tag, binding.cgLanguage))
            }
        })

        viewModel.hobbies.observe(viewLifecycleOwner, Observer { tags ->
            binding.cgTransport.removeAllViews()
            for (tag in tags) {
                binding.cgTransport.addView(createChip(tag, binding.cgTransport))
            }
        })

        // -1 skips the network load; the fragment's tag goes to onText instead.
        if (viewModel.pageIndex != -1)
            loadProfile()
        else
            listener?.onText(tag)

    }

    override fun onBackPressed() {
        // Returns without notifying the listener when the user, profile or cv is null.
        val cv = viewModel.user?.profile?.cv ?: return
        // contentType is checked first and mimeType only when contentType is null; a match on
        // "image" such as "image/png" goes to onFileAttached, anything else such as
        // "application/pdf" to onImageRemoved, and a null url is sent as "".
        if (cv.contentType?.contains("image") ?: cv.mimeType!!.contains("image")) {
            listener?.onFileAttached(null,  cv.url ?: "")
        } else {
            listener?.onImageRemoved(null,  cv.url ?: "")
        }

    }

    override fun onLoading() {
        val context = context ?: return
        // The popup is anchored at ivOptions and both of its actions pass the shown user's id.
        val menu = PopupMenu(context, binding.ivOptions)
        menu.inflate(R.menu.profile_menu)
        // The first lambda selects the skill entry and the second removes it;
        // ShareMenuClickListener decides which menu item runs each.
        menu.setOnMenuItemClickListener(
            ShareMenuClickListener(
                {
                    listener?.onSkillSelectedAt(viewModel.pageIndex)
                },
                {
                    listener?.onSkillRemoved(viewModel.pageIndex)

                }
            )
        )
        menu.show()
    }

    override fun onOpen() {
        // A pending review opens the list in EDIT_SKILLS mode; otherwise it opens in VIEW_SKILLS.
        listener?.showSkillList(
            if (viewModel.hasPendingReview.get()) SkillListType.EDIT_SKILLS else SkillListType.VIEW_SKILLS,
            viewModel.pageIndex
        )
    }

    override fun onDecline() {
        listener?.showReportType(ReportType.USER, viewModel.pageIndex)

    }

    override fun onClose() {
        listener?.setSkillEnabled(viewModel.pageIndex, viewModel.hasPendingReview.get())
    }

    fun loadProfile() {
        // On success ShowToolbarRunnable is posted on the root view to run 30 ms later; on failure
        // a network-state dialog is shown with the endpoint tag.
        viewModel.getProfile(loadingProgressListener(this), { binding.root.postDelayed(ShowToolbarRunnable(this), 30) }) {
            // This tag must match the check in onTextCopied so a successful retry reloads the
            // profile.
            showNetworkStateDialog(it.code, it.message, "profileGET")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = Fade()

        // Scoped to this fragment, so the view model outlives view recreation but not the fragment
        // itself.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        // Without arguments, pageIndex and isAydoerProfile keep the view model's existing values.
        arguments?.let {
            val output = it.getParcelable<UserShort>("output")
            val showAsAydoer = it.getBoolean("showAsAydoer", true)
            // A null "output" makes the fragment show the repository's self user.
            viewModel.pageIndex = output?.id ?: viewModel.repository.getSelfUser().id
            viewModel.isAydoerProfile.set(showAsAydoer)
        }
    }

    override fun onSelect() {
        viewModel.photoUrl.get()?.let {
            listener?.onFileAttached(null, it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false)
        // The binding observes with the fragment's own lifecycle, not viewLifecycleOwner.
        binding.lifecycleOwner = this@ProfileFragment
        binding.itemModel = this@ProfileFragment
        binding.listModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvPortfolio.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            context,
            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvReviews.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.rvSkills.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context)
        binding.rvPortfolio.itemAnimator = null
        binding.rvSkills.itemAnimator = null
        binding.rvReviews.itemAnimator = null
        // With nested scrolling off, the three lists move with their scrolling parent instead of
        // scrolling on their own.
        binding.rvPortfolio.isNestedScrollingEnabled = false
        binding.rvSkills.isNestedScrollingEnabled = false
        binding.rvReviews.isNestedScrollingEnabled = false
        // Exactly one of the two radio buttons starts checked, matching isAydoerProfile.
        binding.rbAydoer.isChecked = viewModel.isAydoerProfile.get()
        binding.rbPoster.isChecked = !viewModel.isAydoerProfile.get()
    }

    override fun onCancel() {
    }

    override fun onReset() {
        // onReset and onAccept make the same call and differ only in the flag, true here and false
        // in onAccept.
        viewModel.setAydoerSet(loadingProgressListener(this), true)
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Only the "profileGET" tag set in loadProfile reloads the profile; other tags only reach
        // the base class.
        if (endpointTag == "profileGET") loadProfile()
    }

    override fun onSubmit() {
        // Sends 1 when the profile is not shown as an Aydoer and 0 when it is.
        listener?.moveSkill(viewModel.pageIndex, if (viewModel.isAydoerProfile.get().not()) 1 else 0)
    }

    override fun onAccept() {
        viewModel.setAydoerSet(loadingProgressListener(this), false)
    }

    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        listener?.onText(tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves listener null.
        if (context is SkillActions)
            listener = context
    }

    override fun onDismiss() {
        listener?.onDone()
    }

    override fun onShow() {
        listener?.onText(tag)
    }

    override fun onClear() {
        // The flag flips locally right away; toggleFavorite then runs on the view model's scope
        // with empty callbacks, so its outcome is not reported here, and onBack2 is called without
        // waiting for it.
        viewModel.isOwnProfile.set(!viewModel.isOwnProfile.get())
        viewModel.scope.launch {
            viewModel.toggleFavorite(onLoading = {}, onSuccess = {}, onError = {})
        }
        listener?.onBack2()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onPostDestroy() {
    }

    companion object {
        /**
         * Both values are read back in onCreate; a null output means the self user.
         */
        fun newInstance(output: UserShort?, showAsAydoer: Boolean) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("output", output)
                    putBoolean("showAsAydoer", showAsAydoer)
                }
            }
    }

}
