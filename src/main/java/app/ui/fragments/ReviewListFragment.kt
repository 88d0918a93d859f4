/*
 * Shows a paged, refreshable list of reviews for the user and review type passed in the fragment
 * arguments. onCreate builds the view model and copies userId and reviewType into it, and
 * onCreateView binds the view model to the layout. onViewCreated attaches the adapter and a
 * scroll-to-top observer. onActivityCreated then feeds the view model's paged list and page state
 * into the adapter. Tapping a review opens its reviewer through the host activity when the host
 * implements UserActions. The adapter lives as long as the fragment, so the observer is added for
 * each view and removed in onDestroyView.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.ReviewOutput
import app.ui.adapters.ReviewAdapter
import app.profile.view.ReviewPagedActions
import app.profile.view.UserActions
import app.obrabex.profilesettings.vm.ReviewListViewModel
import app.ui.callbacks.ToolbarCallbacks
import app.ui.databinding.PagedListFragmentBinding
import app.obrabex.ui.fragments.BaseFragment
import com.app.aydo.R
import javax.inject.Inject

class ReviewListFragment :
    BaseFragment(),
    ReviewPagedActions, ToolbarCallbacks {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var vm: ReviewListViewModel

    lateinit var binding: PagedListFragmentBinding

    /**
     * Set in onAttach, which runs before onCreate, so the userId check in onCreate can already
     * reach it; it stays null when the host does not implement UserActions.
     */
    var userProfileListener: UserActions? = null
    /**
     * Built when the fragment is constructed, so the same adapter serves every view the fragment
     * creates.
     */
    private var reviewAdapter: ReviewAdapter = ReviewAdapter(this)
    /**
     * Kept so onDestroyView can unregister the same instance it added.
     */
    private var scrollObserver: ScrollToTopObserver? = null

    override fun onToolbarFirst() {
        userProfileListener?.onText(tag)
    }

    override fun onToolbarSecond() {
    }

    override fun onReviewSelected(review: ReviewOutput) {
        // Reviews without a reviewer are ignored.
        review
                .getReviewer()
                ?.let {
                    userProfileListener?.showUser(it)
                }
    }

    override fun onIndexed(item: ReviewOutput, position: Int) {
    }

    override fun onVisible() {
        vm.retryFailed()
    }

    override fun dismiss() {
        vm.invalidateDataSource()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserActions) {
            userProfileListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory).get(ReviewListViewModel::class.java)

        arguments
                ?.let {
                    // getInt returns -1 when a key is missing; for example, a bundle holding only
                    // reviewType leaves userId at -1.
                    val userId = it.getInt("userId", -1)
                    val reviewType = it.getInt("reviewType", -1)
                    vm.userId = userId
                    vm.reviewType = reviewType
                    // The title is set only when arguments are present.
                    vm.title.set(vm.getString(R.string.all_reviews))
                }

        // -1 means no user was passed in the arguments
        if (vm.userId == -1) {
            // Without arguments, the check above sees whatever userId the view model already held.
            // In the -1 case the fragment's tag goes to onText, as onToolbarFirst does.
            userProfileListener?.onText(tag)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        vm.observeListing()
        vm.getPagedList()
                .observe(viewLifecycleOwner) {
                    // Each new paged list ends any running pull-to-refresh before replacing the
                    // adapter's contents.
                    binding.srlRefresh.isRefreshing = false
                    reviewAdapter.submitList(it)
                }
        vm.getPageState()
                .observe(viewLifecycleOwner) {
                    reviewAdapter.setNetworkState(it)
                }

        // Pulling to refresh invalidates the data source through dismiss; the spinner is cleared
        // by the next paged list above.
        binding.srlRefresh.setOnRefreshListener {
            dismiss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = PagedListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.listCallbacks = this
        // vm is already set here because onCreate runs before onCreateView.
        binding.listStateModel = vm
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        val manager = LinearLayoutManager(context)
        binding.rvSelectableList.layoutManager = manager
        binding.rvSelectableList.adapter = reviewAdapter
        // Added again for each new view; inserting rows at position 0, such as a fresh first page,
        // scrolls to the top, while rows appended further down do not.
        scrollObserver = ScrollToTopObserver(manager).also { reviewAdapter.registerAdapterDataObserver(it) }
    }

    override fun onPostDestroy() {
    }

    override fun onDestroyView() {
        // Unregistering here stops the long-lived adapter from holding the old view's layout
        // manager and from gathering one observer per view recreation.
        scrollObserver?.let { reviewAdapter.unregisterAdapterDataObserver(it) }
        scrollObserver = null
        super.onDestroyView()
    }

    private class ScrollToTopObserver(private val manager: LinearLayoutManager) : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) manager.scrollToPosition(0)
        }
    }
}
