/*
 * Wires up the conversation list screen. onCreate gets the view model from the injected factory,
 * and onCreateView gives the binding that view model and this fragment as its data and actions.
 * onViewCreated sets up the adapter, the search field and pull-to-refresh. onActivityCreated then
 * starts observing the paged list and its page state, after the adapter exists, and each new list
 * ends the refresh spinner. Most callbacks end in one of two view model calls:
 * invalidateDataSource to reload, or retryFailed.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.home.vm.ConversationListViewModel
import app.obrabex.ui.callbacks.ConversationListener
import app.obrabex.ui.callbacks.ConversationStateListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.ConversationListAdapter
import app.ui.binding3.ConversationListBinding
import com.app.aydo.R

/**
 * Messages tab: the paged list of the user's conversations (GET conversations), searchable by
 * name. A tap opens the chat through the host.
 */
class ConversationListFragment : BaseFragment(), ConversationStateListener {

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ConversationListViewModel
    lateinit var binding: ConversationListBinding
    lateinit var adapter: ConversationListAdapter
    var listener: ConversationListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConversationListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its search query survive a configuration
        // change but not removal of the fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ConversationListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.conversation_list_fragment, container, false)
        // Without a lifecycle owner, LiveData used in the layout would not update the bound views.
        binding.lifecycleOwner = this
        binding.setListData(viewModel)
        binding.setListActions(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleLabel.setText(R.string.messages)
        adapter = ConversationListAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        // A new query reloads the list, which reads searchQuery when it fetches.
        binding.searchInput.doAfterTextChanged {
            // Typing "ab" sets searchQuery to "ab" and restarts loading, so every keystroke
            // triggers a new load.
            viewModel.searchQuery.value = it?.toString()
            viewModel.invalidateDataSource()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.invalidateDataSource() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called before the observers below are registered, once each time the activity is
        // created.
        viewModel.observeListing()
        viewModel.getPagedList().observe(viewLifecycleOwner, Observer {
            // Stops the pull-to-refresh spinner on every list emission, including the first,
            // whether or not a refresh was started.
            binding.refreshLayout.isRefreshing = false
            adapter.submitList(it)
        })
        // Forwards each page load state to the adapter as it changes.
        viewModel.getPageState().observe(viewLifecycleOwner, Observer { adapter.setNetworkState(it) })
    }

    /**
     * Called by the host after a chat closes, so unread counts and last messages are current.
     */
    fun refreshConversations() {
        viewModel.invalidateDataSource()
    }

    /**
     * The index is not used; the host opens the tapped conversation, and nothing happens when no
     * listener is attached.
     */
    override fun onIndexed(item: Conversation, index: Int) {
        listener?.onConversationOpened(item)
    }

    override fun onVisible() {
        viewModel.retryFailed()
    }

    /**
     * dismiss and onConversationsEmpty reload the whole list, while onVisible and
     * onConversationsRetry call retryFailed instead.
     */
    override fun dismiss() {
        viewModel.invalidateDataSource()
    }

    override fun onConversationsRetry() {
        viewModel.retryFailed()
    }

    override fun onConversationsEmpty() {
        viewModel.invalidateDataSource()
    }
}
