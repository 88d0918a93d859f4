/*
 * Resolves the conversation either from a parcelled argument or by loading it from an id. It then
 * pages the conversation's messages into a reversed RecyclerView from the view model's paged list
 * and page state. The fragment itself is the layout's listener: send, attach, back, attachment
 * taps, retry and refresh all arrive through the MessageListener methods. Sends run in vm.scope
 * coroutines, and attachment picking goes to the ImageListener host, which calls sendImages with
 * the result.
 */
package app.jobs.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.home.vm.MessageListViewModel
import app.obrabex.home.vm.SendMessageContinuation
import app.obrabex.home.vm.getConversationDetail
import app.obrabex.ui.callbacks.ImageListener
import app.obrabex.ui.callbacks.MessageListener
import app.obrabex.ui.fragments.BaseFragment
import app.ui.adapters2.MessageListAdapter
import app.ui.binding3.ServiceListBinding
import com.app.aydo.R
import kotlinx.coroutines.launch

/**
 * One conversation: its job header, the paged messages (newest at the bottom) and the input.
 * Opened with "conversation" (parcelled) or "conversationId" (from a notification, loaded here).
 * Text goes out through the chat socket; picked images are sent as attachments.
 */
class MessageListFragment : BaseFragment(), MessageListener {

    // Set by the fragment's injector.
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var vm: MessageListViewModel
    lateinit var binding: ServiceListBinding
    lateinit var adapter: MessageListAdapter
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Only set when the host implements ImageListener; when it is null, attach, back and
     * attachment taps do nothing.
     */
    var listener: ImageListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ImageListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = ViewModelProvider(this, viewModelFactory).get(MessageListViewModel::class.java)
        val conversation = arguments?.getParcelable<Conversation>("conversation")
        if (conversation != null) {
            vm.setConversation(conversation)
        } else {
            // A missing id falls back to -1; a failed detail load only shows its message as a
            // toast.
            vm.conversationId = arguments?.getInt("conversationId", -1) ?: -1
            vm.scope.launch { vm.getConversationDetail { showToast(it.message) } }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_list_fragment, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(vm)
        binding.setListState(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Position 0 is the newest message, drawn at the bottom; the loader row sits on top.
        layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        adapter = MessageListAdapter(this)
        binding.rvServices.layoutManager = layoutManager
        binding.rvServices.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // observeListing runs before the list and state observers are attached. Both observers
        // follow viewLifecycleOwner, so they detach when the view is destroyed even if the
        // fragment stays.
        vm.observeListing()
        vm.getPagedList().observe(viewLifecycleOwner, ListScrollObserver<Message>(this))
        vm.getPageState().observe(viewLifecycleOwner, AdapterStateObserver<PageState>(this))
    }

    /**
     * Sends each picked file as an attachment message of this conversation.
     */
    fun sendImages(uris: ArrayList<Uri>, requestCode: Int) {
        // Each uri gets its own coroutine; the file name is the uri's last path segment, or empty
        // when it has none.
        for (uri in uris) {
            vm.scope.launch { vm.usecase.sendMessage(uri, uri.lastPathSegment ?: "", vm.conversationId) }
        }
    }

    /** Send button: a blank message is not sent. */
    override fun onMessageRead() {
        val text = binding.etSearch.text.toString().trim()
        // The text is trimmed before the check and sent trimmed, so whitespace alone is never
        // sent; nothing is sent while vm.isActive is false either.
        if (text.isEmpty() || !vm.isActive.get()) return
        vm.scope.launch { SendMessageContinuation(text, vm) }
        // Cleared at once, without waiting for the send coroutine.
        binding.etSearch.text.clear()
    }

    /** Attach button: the host opens the picker and hands the result to sendImages. */
    override fun onMessageDeleted() {
        // While vm.isActive is false the picker is not opened.
        if (!vm.isActive.get()) return
        listener?.onAttachmentsChanged(5, true, false, false, false, arrayListOf<Uri>(), R.string.select_images, 2132)
    }

    /** Back button: the host closes the chat with a result, so the conversation list reloads. */
    override fun loadFirstPage() {
        listener?.onText(tag ?: "")
    }

    override fun onIndexed(item: Message, index: Int) {
        // Only messages with an attachment open it; the attachment goes as the second argument,
        // with null as the first.
        item.attachment?.let { listener?.onImageSelected(null, it) }
    }

    override fun onVisible() {
        // Retries the page loads that failed.
        vm.retryFailed()
    }

    override fun dismiss() {
        // Invalidating the data source makes the paged list build a new one and reload.
        vm.invalidateDataSource()
    }
}
