/*
 * Hosts one MessageListFragment chosen from the launch bundle and shows connection state from
 * HomeViewModel2. onCreate builds the retry snackbar, gets the view model and routes the bundle to
 * a conversation or a conversation id. It then observes isBusy to toggle the snackbar, the
 * fragment's active flag and the keyboard. Attachment picking takes two steps:
 * onAttachmentsChanged stores the request code in shared companion state and launches the file
 * picker, and onActivityResult reads the chosen URIs and forwards them with that code to the
 * fragment.
 */
package app.obrabex.home.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.entity.Conversation
import app.obrabex.datainterfaces.entity.Message
import app.obrabex.ui.callbacks.ImageListener
import app.jobs.ui.MessageListFragment
import app.obrabex.home.vm.HomeViewModel2
import app.ui.common.closeKeyboard
import app.obrabex.ui.fragments.BaseActivity
import app.obrabex.ui.fragments.ViewImageFragment
import app.validation.Validator
import com.app.aydo.R
import com.google.android.material.snackbar.Snackbar
import droidninja.filepicker.FilePickerBuilder
import droidninja.filepicker.models.sort.SortingTypes
import javax.inject.Inject

class ChatActivity : BaseActivity(), ImageListener {

    /**
     * Must be injected before onCreate uses it to build vm.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var vm: HomeViewModel2

    /**
     * Set only when onCreate adds a fragment. It stays null if the bundle yields none, and the
     * isBusy observer then skips all fragment updates.
     */
    var chatFragment: MessageListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Validator.init(applicationContext)
        setContentView(R.layout.activity_chat)


        // The retry action reads vm only when it is tapped, and vm is assigned below by then, so
        // the snackbar can be built before vm exists.
        val s = Snackbar.make(
            findViewById<FrameLayout>(R.id.flChatContainer)!!,
            R.string.connecting_with_user,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.retry) {
                vm.homeUsecase.unregister()
            }

        vm = ViewModelProvider(this, factory).get(HomeViewModel2::class.java)
        // finish() does not end onCreate, so the code below still runs when loadingState is false.
        if (!vm.homeUsecase.loadingState.get()) finish()
        // Runs the bind check once at startup.
        onBackPressed2()

        val bundle = intent.getBundleExtra("extra_bundle")
        if (bundle != null) {
            // -1 marks a missing key, and if either key is missing the parcelable conversation is
            // used. For example, resource_id 42 with notification_type 1 opens conversationId 42,
            // while resource_id 42 alone falls back to conversation.
            val notificationType = bundle.getInt("notification_type", -1)
            val resourceId = bundle.getInt("resource_id", -1)
            if (resourceId == -1 || notificationType == -1) {
                val conversation = bundle.getParcelable<Conversation>("conversation")
                // If no conversation is present either, no fragment is added and chatFragment
                // stays null.
                if (conversation != null) {
                    val fragment = MessageListFragment().apply {
                        arguments = bundleOf("conversation" to conversation)
                    }
                    chatFragment = fragment
                    addFragment(R.id.flChatContainer, fragment)
                }
            } else {
                val fragment =
                    MessageListFragment().apply { arguments = bundleOf("conversationId" to resourceId) }
                chatFragment = fragment
                addFragment(R.id.flChatContainer, fragment)
            }

        } else {
            // Without a bundle there is nothing to show, so the activity closes.
            finish()
        }

        // Input is active only when the conversation is enabled and the connection is up. Any
        // disconnect also closes the keyboard and shows the indefinite snackbar until a true value
        // arrives.
        vm.isBusy.observe(this, Observer<Boolean> { isConnected ->
            chatFragment?.let { fragment ->
                val connected = isConnected ?: false
                fragment.vm.isActive.set(
                    (fragment.vm.conversation?.isEnabled == true) && connected
                )
                if (!connected)
                    fragment.binding.etSearch.closeKeyboard()
            }
            if (isConnected) {
                s.dismiss()
            } else {
                s.show()
            }
        })
        // Every call to getInstance returns the same shared observer.
        vm.messages.observe(this, MessageObserver.getInstance<Message>())
    }

    /**
     * Binds only when loadingState is true and isBusy is exactly false; a null or true isBusy
     * leaves it alone.
     */
    override fun onBackPressed2() {
        if (vm.homeUsecase.loadingState.get()) {
            if (vm.isBusy.value == false) {
                vm.homeUsecase.bind(vm.getApplication(), vm)
            }
        }
    }

    /**
     * Reports RESULT_OK to the caller and leaves the screen.
     */
    override fun onText(tag: String) {
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    override fun onImageSelected(image: Uri?, path: String?) {
        // A URI wins over a path; when both are null, nothing opens.
        if (image != null) {
            addFragment(R.id.flChatContainer, ViewImageFragment.newInstanceFromUri(image), true)
        } else if (path != null)
            addFragment(R.id.flChatContainer, ViewImageFragment.newInstanceFromPath(path), true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.flChatContainer)
            // The request code picks which extra holds the URIs. 2132 matches the photo picker
            // launched below, and any other unlisted code yields an empty list.
            val selected: ArrayList<Uri>? = when (requestCode) {
                234 -> data.getParcelableArrayListExtra("SELECTED_DOCS")
                2132 -> data.getParcelableArrayListExtra("SELECTED_PHOTOS")
                else -> arrayListOf()
            }
            // pendingRequestCode resets to -1 only after a non-empty selection, even when the
            // current fragment is not a MessageListFragment. An empty selection keeps the stored
            // code.
            if (!selected.isNullOrEmpty()) {
                if (currentFragment is MessageListFragment)
                    currentFragment.sendImages(selected, pendingRequestCode)
                pendingRequestCode = -1
            }
        }
    }

    override fun onAttachmentsChanged(
        limit: Int,
        imageEnabled: Boolean,
        videoAllowed: Boolean,
        pdfEnabled: Boolean,
        docEnabled: Boolean,
        selected: List<Uri>,
        title: Int,
        requestCode: Int
    ) {
        // Stored before launching so that onActivityResult can pass it on. It is set even when no
        // picker opens.
        pendingRequestCode = requestCode
        val dialog = FilePickerBuilder().apply {
            setMaxCount(limit)
            setActivityTheme(R.style.LibAppTheme)
            setActivityTitle(
                getString(title)
            )
            enableVideoPicker(videoAllowed)
            enableImagePicker(imageEnabled)
            enableSelectAll(false)
            enableCameraSupport(true)
            showGifs(false)
            showFolderView(imageEnabled)
            sortDocumentsBy(SortingTypes.none)
            // The list must really be an ArrayList, or the cast throws ClassCastException.
            setSelectedFiles(selected as ArrayList<Uri>)
            withOrientation(1)
        }
        when {
            // Images or video take precedence and open the photo picker with 2132. Otherwise
            // documents are offered, and when nothing is enabled no picker launches.
            imageEnabled || videoAllowed -> dialog.pickPhoto(this, 2132)
            pdfEnabled || docEnabled -> {
                when {
                    // docEnabled wins: with both doc and pdf enabled, only the Word types are
                    // added.
                    docEnabled -> dialog.addFileSupport(
                        "DOC",
                        arrayOf(
                            "application/msword",
                            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        )
                    )
                    else -> dialog.addFileSupport("PDF", arrayOf("application/pdf"))
                }
                dialog.enableDocSupport(false)
                dialog.pickFile(this)
            }
        }
    }

    internal class MessageObserver<T> : Observer<Message> {
        override fun onChanged(t: Message?) {
        }

        companion object {
            private val instance = MessageObserver<Any?>()
            /**
             * Casts one shared instance to any T. Generics are erased, so the cast never fails at
             * runtime.
             */
            fun <T> getInstance(): MessageObserver<T> {
                return instance as MessageObserver<T>
            }
        }
    }

    companion object {

        /**
         * Kept in the companion so it is shared by every ChatActivity and outlives a recreated
         * activity within the process; -1 means no pending request.
         */
        private var pendingRequestCode = -1
    }
}
