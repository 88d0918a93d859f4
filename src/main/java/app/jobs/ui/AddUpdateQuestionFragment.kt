/*
 * Fragment for writing or editing a question on a job, with image and PDF attachments shown in a
 * horizontal list. Arguments read in onCreate seed the shared view model, and the layout binds to
 * that view model and to this fragment. Adding files goes through a storage permission check and
 * then a picker dialog, while deletions change the attachment LiveData in place. onDeclinePage
 * sends the text and attachments through the view model's use case and sets isSubmitting. Upload
 * status observers use that flag to drive the progress indicator and to notify the host, which
 * gets every outward event only if it implements PhotoListener.
 */
package app.jobs.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.AttachmentAdapter
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.Message
import app.obrabex.home.vm.JobAttachmentViewModel
import app.obrabex.home.vm.SetQuestionArgCoroutine
import app.obrabex.ui.callbacks.PageListener
import app.obrabex.ui.callbacks.PhotoListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.binding3.AddUpdateQuestionFragmentBinding
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.ui.common.hideProgress
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import com.app.aydo.R
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class AddUpdateQuestionFragment : BaseFragment(), PageListener, PositionListener,
    EasyPermissions.PermissionCallbacks {
    /**
     * Must be assigned before viewModel is first read, which happens in onCreate; the lazy getter
     * would otherwise fail on the uninitialized property.
     */
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var binding: AddUpdateQuestionFragmentBinding
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(JobAttachmentViewModel::class.java)
    }


    /**
     * Asks the host to pick images, passing the current images and request code 11. The limit is
     * 10 minus the number of PDF attachments, so 3 PDFs give 7; the id argument is not used.
     */
    override fun onPositionSelected(id: Int) {
        listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType(
                "pdf"
            ).size,
            true,
            false,
            false,
            false,
            viewModel.attachments.value.filterAttachmentsByType("image"),
            R.string.select_images,
            11
        )
    }

    /**
     * Mirror of onPositionSelected for documents: the limit is 10 minus the image count, so 4
     * images give 6, and it passes the current PDFs and request code 12.
     */
    override fun onPositionChanged(id: Int) {
        listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType(
                "image"
            ).size,
            false,
            false,
            true,
            false,
            viewModel.attachments.value.filterAttachmentsByType("pdf"),
            R.string.select_documents,
            12
        )
    }

    private class AttachmentListObserver(private val adapter: AttachmentAdapter) :
        Observer<List<Attachment>?> {
        /**
         * notifyDataSetChanged rebinds every row, so the list redraws even when the same list
         * object is posted again, as onAttachmentAction does.
         */
        override fun onChanged(attachmentList: List<Attachment>?) {
            adapter.submitList(attachmentList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Stays null unless the host context implements PhotoListener, in which case every listener
     * call here does nothing.
     */
    private var listener: PhotoListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_update_question_fragment, container, false)
        // A lifecycle owner lets LiveData read by the layout bindings refresh the views.
        binding.lifecycleOwner = this
        binding.self = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)

        val adapter = AttachmentAdapter(1, this)

        val layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
        binding.rvImages.layoutManager = layoutManager
        binding.rvImages.adapter = adapter
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again on recreation.
        viewModel.attachments.observe(viewLifecycleOwner, AttachmentListObserver(adapter))
    }

    override fun onAttachmentAction(item: Attachment, position: Int, extra: Int) {
        showConfirmDialog(R.string.delete_attachment) {
            // After confirmation the item is removed from the current list in place, and the same
            // list is assigned back so observers get a change event.
            val attachments = viewModel.attachments
            val value = attachments.value
            removeAttachment(value, position)
            attachments.value = value
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.useCase.apply {
            uploadStatus.observe(viewLifecycleOwner, object : Observer<DocumentUploadStatus?> {
                override fun onChanged(status: DocumentUploadStatus?) {
                    // LOADING returns early so isSubmitting stays true until a later status
                    // arrives. SUCCESS tells the host only for a submission. ERROR outside a
                    // submission returns. Every other path, including null, ends by clearing the
                    // flag.
                    when (status) {
                        DocumentUploadStatus.LOADING -> {
                            if (viewModel.isSubmitting)
                                showProgress()
                            return
                        }
                        DocumentUploadStatus.SUCCESS -> {
                            hideProgress()
                            if (viewModel.isSubmitting)
                                listener?.onPhotoTaken()
                        }
                        DocumentUploadStatus.ERROR -> hideProgress().also {
                            if (!viewModel.isSubmitting) return
                        }
                        else -> hideProgress()
                    }
                    // Clearing the flag stops later uploads that this screen did not start from
                    // showing progress or notifying the host.
                    viewModel.isSubmitting = false
                }
            })
            result.observe(viewLifecycleOwner, object : Observer<Message> {
                override fun onChanged(t: Message) {
                    // Empty messages are skipped, so no blank toast appears.
                    if (t.message.isNotEmpty())
                        showToast(t.message)
                }
            })

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // jobId falls back to -1 when it is missing. A JobInquries under "output" puts the
            // screen in edit mode: canEdit is set, the text is preloaded, and
            // SetQuestionArgCoroutine runs in the view model's scope.
            val jobId = getInt("jobId", -1)
            val job = getParcelable<JobInquries>("output")
            viewModel.selectedId = jobId
            viewModel.job3 = job
            if (job != null) {
                viewModel.canEdit.set(true)
                viewModel.validator.set(job.content)
                viewModel.scope.launch { SetQuestionArgCoroutine(viewModel, job)() }
            }
        }
    }


    override fun onPostDestroy() {
    }

    override fun onConfirmPage() {
        // Sends this fragment's tag to the host.
        listener?.onText(tag)
    }

    /**
     * rcode does two jobs: it is the dialog's "id" argument and the permission request code.
     * Because of this, onPermissionsGranted can call this method again with the same code and open
     * the same picker.
     */
    override fun onActionIndex(rcode: Int) {
        context?.let {
            if (EasyPermissions.hasPermissions(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val dialog = PhotoOrFileDialogFragment()
                val args = Bundle()
                args.putInt("id", rcode)
                dialog.arguments = args
                dialog.show(
                    childFragmentManager,
                    "Choose"
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker),
                    rcode,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Permission is now held, so this call goes straight to the picker dialog.
        onActionIndex(requestCode)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial leads to the app settings screen. Any other denial just leaves
        // the picker closed.
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this, perms
            )
        ) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onDeclinePage() {
        viewModel.apply {
            // Falls back to -1 for the id and an empty string for the text. job3's id is null when
            // no job was passed in. toList passes a copy, so later edits to the list do not change
            // what was sent.
            useCase.uploadAttachments(
                selectedId ?: -1,
                job3?.id,
                validator.value ?: "",
                attachments.value?.toList() ?: emptyList(),
                canEdit.get()
            )
            // Marks the following upload statuses as belonging to this submission for the
            // uploadStatus observer.
            isSubmitting = true
        }
    }

    /**
     * Both cases pass the attachment's fileUri and url: images go to onImageSelected and PDFs to
     * onImageRemoved.
     */
    override fun onIndexed(item: Attachment, position: Int) {

        // Types that are neither image nor PDF are ignored.
        item as Attachment
        if (item.fileType.contains("image"))
            listener?.onImageSelected(item.fileUri, item.url)
        else if (item.fileType.contains("pdf"))
            listener?.onImageRemoved(item.fileUri, item.url)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PhotoListener leaves listener null.
        if (context is PhotoListener) listener = context
    }

    companion object
}
