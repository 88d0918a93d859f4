/*
 * Shows the attachments held by AttachmentViewModel in a horizontal list and lets the user add
 * images or PDFs, delete them after a confirmation, and submit them through the view model's use
 * case. Picking and navigation are handed to the hosting context through AttachmentListener.
 * Adding an attachment goes through a permission step: onActionIndex either opens the picker
 * dialog or asks for storage permission, and EasyPermissions calls back into onPermissionsGranted
 * or onPermissionsDenied. The viewModel.isCancelled flag is shared by onDecline and the
 * upload-status observer. It decides whether progress, the gallery callback or the error toast
 * react to a status, and it is cleared after every status except LOADING.
 */
package app.jobs.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.home.vm.AttachmentViewModel
import app.obrabex.ui.callbacks.AttachmentListener
import app.obrabex.ui.callbacks.ToggleListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.adapters2.AttachmentAdapter
import app.ui.binding3.JobListBinding
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.ui.common.hideProgress
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import com.app.aydo.R
import javax.inject.Inject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class AddDisputeResponseFragment : BaseFragment(), ToggleListener, EasyPermissions.PermissionCallbacks,
    PositionListener {

    /**
     * Must be injected before viewModel is first read, because the lazy delegate builds the view
     * model with this factory.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: JobListBinding
    /**
     * Stays null when the host does not implement AttachmentListener, and then every listener call
     * in this class does nothing.
     */
    private var listener: AttachmentListener? = null
    val viewModel: AttachmentViewModel by lazy {
        ViewModelProvider(this, factory)[AttachmentViewModel::class.java]
    }

    override fun onPositionSelected(id: Int) {
        // Images and PDFs share one limit of 10, so 3 existing PDFs leave room for 7 images; the
        // current images are passed along with that count.
        val maxCount = 10 - viewModel.attachments.value.filterAttachmentsByType(*arrayOf("pdf")).size
        val attachments = viewModel.attachments.value.filterAttachmentsByType(*arrayOf("image"))
        listener?.onAttachmentsChanged(
            maxCount, true, false,
            false, false, attachments, R.string.select_images, 21
        )
    }

    override fun onPositionChanged(id: Int) {
        // The mirror of onPositionSelected: 4 existing images leave room for 6 documents, and the
        // current PDFs are passed along.
        val maxCount = 10 - viewModel.attachments.value.filterAttachmentsByType(*arrayOf("image")).size
        val attachments = viewModel.attachments.value.filterAttachmentsByType(*arrayOf("pdf"))
        listener?.onAttachmentsChanged(
            maxCount, false, false,
            true, false, attachments, R.string.select_documents, 31
        )
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permission that is denied but not permanently denied shows nothing here, so the user
        // can trigger the request again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(
                this
            ).build().show()
        }
    }

    override fun onDecline() {
        with(viewModel) {
            // The upload runs whether or not the flag is set; empty values fall back to an empty
            // string and an empty list.
            if (attachmentUpload.isValid()) isCancelled = true
            useCase.uploadDocument(
                attachmentUpload.value ?: "",
                attachments.value ?: listOf(),
                selectedIndex
            )
        }
    }

    override fun onIndexed(item: Attachment?, position: Int) {
        // A null item does nothing, and so does any type that contains neither "image" nor "pdf".
        if (item is Attachment) {
            when {
                item.fileType.contains("image") -> listener?.onImageSelected(
                    item.fileUri, item.url
                )
                item.fileType.contains("pdf") -> listener?.onImageRemoved(
                    item.fileUri, item.url
                )
            }
        }
    }

    override fun onActionIndex(index: Int) {
        context?.let {
            // The index is both the dialog's "id" argument and the permission request code, so
            // onPermissionsGranted can replay this call with the same index.
            if (EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                PhotoOrFileDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("id", index)
                    }
                }.show(childFragmentManager, "Choose")
            } else {
                EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_doc_picker),
                    index, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the view's lifecycle owner, so the callbacks stop when the view is
        // destroyed.
        viewModel.useCase.uploadStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                DocumentUploadStatus.LOADING -> {
                    // LOADING returns early, so the flag survives until a final status arrives.
                    if (viewModel.isCancelled) showProgress()
                    // The flag stays set while the upload is still pending
                    return@Observer
                }
                DocumentUploadStatus.SUCCESS -> {
                    hideProgress()
                    // Without the flag, success only hides the progress indicator.
                    if (viewModel.isCancelled) listener?.onGalleryOpened()
                }
                DocumentUploadStatus.ERROR -> {
                    hideProgress()
                    if (viewModel.isCancelled) showToast(getString(R.string.unable_to_add_response))
                }
                else -> hideProgress()
            }
            // Reached for SUCCESS, ERROR and every other non-LOADING status, so the next upload
            // starts with the flag cleared.
            viewModel.isCancelled = false
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "output" key gives -1; without any arguments, selectedIndex keeps the view
            // model's own value.
            viewModel.selectedIndex = it.getInt("output", -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            JobListBinding.inflate(inflater, container, false)
        binding.apply {
            // Setting the lifecycle owner is what lets LiveData-backed expressions in the layout
            // update.
            lifecycleOwner = this@AddDisputeResponseFragment
            presenter = this@AddDisputeResponseFragment
            viewModel = this@AddDisputeResponseFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        val adapter =
            AttachmentAdapter(1, this)
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvImages.apply {
            layoutManager = linearLayoutManager
            this.adapter = adapter
        }
        // Each change to the list replaces the adapter's contents through SubmitListObserver.
        viewModel.attachments.observe(viewLifecycleOwner, SubmitListObserver(adapter))
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        onActionIndex(requestCode)
    }

    override fun onAttachmentAction(item: Attachment, position: Int, actionId: Int) {
        showConfirmDialog(R.string.delete_attachment) {
            viewModel.attachments.run {
                val list = value
                // The same list object is written back after removeAttachment so that the LiveData
                // notifies its observers, including the adapter observer.
                removeAttachment(list, position)
                value = list
            }
        }
    }

    override fun onConfirm() {
        // The fragment's tag tells the listener which screen sent the text event.
        listener?.onText(tag)
    }

    class SubmitListObserver<T>(private val adapter: AttachmentAdapter) : Observer<T> {
        override fun onChanged(item: T) {
            adapter.run {
                // Unchecked cast: each emitted value is treated as a nullable list of Attachment.
                // notifyDataSetChanged then rebinds every row after the list is submitted.
                submitList(item as List<Attachment>?)
                notifyDataSetChanged()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host of the matching type is kept; any other context leaves the listener null.
        if (context is AttachmentListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onPostDestroy() {

    }

    companion object {

    }
}
