/*
 * Shows a favorites screen: a RecyclerView of users fed by UserListAdapter, plus a child
 * JobsListFragment of favorite jobs placed in the R.id.fJobs container. The UserListViewModel is
 * created in onCreate, bound into the layout in onCreateView, then loaded and observed in
 * onActivityCreated. User and job callbacks are passed on to a JobUserListener taken from the
 * parent fragment or the host context. Removing a favorite user goes through the view model, which
 * is reset when the call succeeds.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.JobListType
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.UserShort
import app.ui.adapters2.UserListAdapter
import app.obrabex.ui.callbacks.JobUserListener
import app.obrabex.ui.callbacks.UserListListener
import app.obrabex.home.databinding.FavoritesFragmentBinding
import app.obrabex.home.vm.UserListViewModel
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.loadingProgressListener
import com.app.aydo.R

class FavoritesFragment : BaseFragment(), UserListListener
{
    lateinit var factory: ViewModelProvider.Factory
    var listener: JobUserListener? = null
    lateinit var binding: FavoritesFragmentBinding
    lateinit var vm: UserListViewModel
    lateinit var adapter: UserListAdapter

    // Keeps newly prepended rows visible: an insert at position 0 scrolls to the top, while an
    // appended page (say positionStart 20) leaves the scroll position alone.
    class ScrollToTopObserver(private val manager: LinearLayoutManager) :
        RecyclerView.AdapterDataObserver()
    {
        override fun onItemRangeInserted(positionStart: Int,
           itemCount: Int)
        {
            super.onItemRangeInserted(positionStart, itemCount)

            if (positionStart == 0)
                manager.scrollToPosition(0)
        }
    }

    override fun loadFirstPage()
    {
        // Passes this fragment's tag to the listener; with no listener attached, nothing happens.
        listener?.onText(tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)
        adapter = UserListAdapter(this)
        val manager = LinearLayoutManager(context)
        binding.rvUsers.layoutManager = manager
        binding.rvUsers.adapter = adapter
        // A new adapter is built each time the view is created, so the observer is registered on
        // that adapter and its manager.
        adapter.registerAdapterDataObserver(ScrollToTopObserver(manager))
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // factory must be assigned before onCreate runs, because reading the lateinit property
        // earlier throws.
        vm = ViewModelProvider(this, factory).get(UserListViewModel::class.java)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {

        binding = FavoritesFragmentBinding.inflate(
           inflater,
           container, false
        )

        binding.lifecycleOwner = this
        binding.setFilterViewModel(this)
        binding.disputesModel = vm
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        try
        {
            // Replaces whatever child sits in fJobs with a favorite-jobs list tagged
            // "JobsFragment".
            childFragmentManager.beginTransaction().replace(
               R.id.fJobs,
               JobsListFragment.newInstance(JobListType.FAVORITE_JOBS), "JobsFragment").commitAllowingStateLoss()
        } catch (e: Exception)
        {
            childFragmentManager.executePendingTransactions()
        }

        vm.loadData()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the
        // fragment itself may live on.
        vm.refreshEvents().observe(viewLifecycleOwner, PagedListRefreshObserver(this))

        vm.filterEvents().observe(viewLifecycleOwner, FilterStateObserver(this))

        // pull down to refresh
        binding.refreshLayout.setOnRefreshListener(RefreshViewModelListener(
           this
        ))
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // The parent fragment wins over the activity; if neither implements JobUserListener,
        // listener stays null and forwarded callbacks are dropped.
        if (parentFragment is JobUserListener)
            listener = parentFragment as JobUserListener
        else if (context is JobUserListener)
            listener = context
    }

    override fun dismiss()
    {
        vm.reset()
    }

    override fun onVisible()
    {
        vm.refresh()
    }

    override fun onJobStatusChanged(item: JobOutput, position: Int)
    {
        // Opens the job owner's profile; a job without an owner does nothing.
        item.owner?.let { listener?.onUserProfileAction(it, position) }
    }

    override fun onPostDestroy()
    {
    }

    override fun onJobPriorityChanged(item: JobOutput, position: Int)
    {
        if (!adapter.isLoading)
            // Taps are ignored while the adapter reports isLoading.
            listener?.onJobAction(item, position)
    }

    override fun onUserReported()
    {
        // Flips isEmptyVisible, then sets both adapters' isLoading from the value read after the
        // flip, so false becomes true and isLoading becomes true.
        val refreshWasEnabled = vm.isEmptyVisible

        vm.isEmptyVisible.set(!vm.isEmptyVisible.get())

        val jobsFragment = childFragmentManager.findFragmentById(R.id.fJobs)
        // The child list is only updated when fJobs holds a JobsListFragment.
        if (jobsFragment is JobsListFragment)
        {
            jobsFragment.adapter.isLoading = refreshWasEnabled.get()
            jobsFragment.adapter.notifyDataSetChanged()
        }

        adapter.isLoading = refreshWasEnabled.get()
        adapter.notifyDataSetChanged()

        // Animates the layout changes made under the root in the next frame.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }

    override fun onUserReviewed()
    {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }

    override fun onUserBlocked()
    {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }

    override fun onUserStatusChanged(item: UserShort, position: Int)
    {
        val onLoading = loadingProgressListener(
           this
        )
        // Shows progress through onLoading, resets the view model when the call succeeds, and
        // shows the error's message as a toast when it fails.
        vm.removeFavoriteUser(
           onLoading,
           { vm.reset() },
           { showToast(it.message) },
           item.id
        )
    }


    override fun onIndexed(item: UserShort, position: Int)
    {
        val user = item as UserShort
        if (!adapter.isLoading)
            listener?.onUserProfileAction(user, position)
    }
}
