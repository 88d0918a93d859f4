/*
 * Shows disputes in two child lists, one built with showOnGoing true and one with false. Each list
 * goes into its own container and is bound to this fragment and a LoadingViewModel. The fragment
 * relays dispute callbacks to a DisputeListener host activity and animates layout changes when a
 * dispute is resolved or closed. The lifecycle order matters: onAttach picks up the listener,
 * onCreate creates the view model, onCreateView binds it, and onActivityCreated adds both lists.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.callbacks.DisputeDetailListener
import app.obrabex.ui.callbacks.DisputeListener
import app.ui.binding3.RadioChoiceBinding as DisputesFragmentBinding
import app.obrabex.home.vm.LoadingViewModel
import com.app.aydo.R
import javax.inject.Inject

class DisputesFragment : BaseFragment(), DisputeDetailListener {
    var listener: DisputeListener? = null

    /**
     * Must be injected before onCreate, which passes it to ViewModelProvider.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: LoadingViewModel
    private lateinit var binding: DisputesFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View =
        DisputesFragmentBinding.inflate(inflater, container, false).run {
            binding = this
            lifecycleOwner = this@DisputesFragment
            typeActions = this@DisputesFragment
            // The view model already exists here because onCreate always runs before onCreateView.
            typeOption = vm
            root
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, factory)[LoadingViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The true call fills flOnGoing and the false call fills flResolved.
        addTabFragment(true)
        addTabFragment(false)
    }

    fun addTabFragment(onGoing: Boolean) {
        try {
            // Replace swaps out whatever list already sits in that container, so calling this
            // again does not stack copies.
            childFragmentManager.beginTransaction()
                .replace(if(onGoing) R.id.flOnGoing else R.id.flResolved, DisputesListFragment().apply {
                    arguments = bundleOf("showOnGoing" to onGoing)
                }, "JobsFragment")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            // If the commit throws, pending child transactions are run at once instead.
            childFragmentManager.executePendingTransactions()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity is not a DisputeListener, the listener stays null and the relayed
        // callbacks do nothing.
        if(context is DisputeListener) listener = context
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

    override fun onPostDestroy() {
    }


    override fun onDisputeOpened() {
        // Passes this fragment's own tag, which is null if it was added without one.
        listener?.onText(tag)
    }

    override fun onDisputeAction(item: DisputeOutput, position: Int) {
        listener?.onDisputeSelected(item)
    }

    override fun onDisputeResolved() {
        // Animates the next layout change inside the root view.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }

    override fun onDisputeClosed() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
    }
}
