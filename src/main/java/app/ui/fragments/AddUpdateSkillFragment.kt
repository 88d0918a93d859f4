/*
 * Edits a skill through three horizontal attachment lists (image, document and video attachments
 * in the view model), and routes attachment picking, adding and removing to the host through the
 * FileActions listener. onActionIndex first checks the storage permission, and if it is missing it
 * requests it with the action id as the request code, so onPermissionsGranted can repeat the same
 * action. It then either opens a PhotoOrFileDialogFragment or goes straight to onPositionSelected.
 * Upload status and message streams from the view model's skillUseCase drive the progress display
 * and toasts. factory must be assigned before onCreate, because onCreate is where the lazy
 * viewModel is first read.
 */
package app.ui.fragments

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
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.profilesettings.databinding.AddUpdateSkillFragmentBinding
import app.profile.view.FileActions
import app.profile.view.ListActions
import app.obrabex.profilesettings.vm.AddUpdateSkillViewModel
import app.adapters2.AttachmentAdapter
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.common.hideProgress
import app.ui.common.loadingProgressListener
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import com.app.aydo.R
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class AddUpdateSkillFragment : BaseFragment() , ListActions,
    PositionListener, EasyPermissions.PermissionCallbacks {


    companion object {
        /**
         * Links the network error dialog shown by fetchSkill to the retry in onTextCopied.
         */
        private const val ENDPOINT_TAG = "skillGET"
    }
    
    private lateinit var binding: AddUpdateSkillFragmentBinding
    lateinit var factory: ViewModelProvider.Factory
    val viewModel: AddUpdateSkillViewModel by lazy {
        ViewModelProvider(this, factory).get(AddUpdateSkillViewModel::class.java)
    }
    /**
     * Stays null when the host does not implement FileActions, and then every listener call here
     * does nothing.
     */
    private var listener: FileActions? = null
    
    /**
     * Section ids match the AttachmentAdapter ids set in onViewCreated, and the last argument is a
     * distinct code for each section and mode.
     */
    override fun onPositionSelected(id: Int) {
        when (id) {
            1 -> {
                // The first argument is 10 minus the pdf entries already present, so 3 pdfs leave
                // 7.
                listener?.showUploadOptions(10 - viewModel.imageAttachments.value.filterAttachmentsByType("pdf").size, true, false, false, false, viewModel.imageAttachments.value.filterAttachmentsByType("image"),R.string.select_images, 11)
            }
            2 -> {
                listener?.showUploadOptions(10, true, true, false, false, viewModel.documentAttachments.value.filterAttachmentsByType("image","video"),R.string.select_media, 21)
            }
            3 -> {
                listener?.showUploadOptions(10 - viewModel.videoAttachments.value.filterAttachmentsByType("pdf").size, true, false, false, false, viewModel.videoAttachments.value.filterAttachmentsByType("image"),R.string.select_images, 31)
            }
        }
    }

    /**
     * Mirrors onPositionSelected for document picking: the limit is 10 minus the image entries,
     * and section 2 has no branch, so nothing happens for it.
     */
    override fun onPositionChanged(id: Int) {
        when (id) {
            1 -> {
                listener?.showUploadOptions(10 - viewModel.imageAttachments.value.filterAttachmentsByType("image").size, false, false, true, false, viewModel.imageAttachments.value.filterAttachmentsByType("pdf"),R.string.select_documents, 12)
            }
            3 -> {
                listener?.showUploadOptions(10 - viewModel.videoAttachments.value.filterAttachmentsByType("image").size, false, false, true, false, viewModel.videoAttachments.value.filterAttachmentsByType("pdf"),R.string.select_documents, 32)
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The settings dialog appears only for a permanent denial; an ordinary denial is silently
        // dropped.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPageError() {
        viewModel.saveSkill()
    }

    override fun onIndexed(item: Attachment, position: Int) {
        val temp = item as Attachment
        // Checks run in the order image, pdf, video, so the first matching substring wins and any
        // other fileType is ignored.
        if(temp.fileType.contains("image")){
            listener?.onFileAttached(temp.fileUri, temp.url)
        }else if(temp.fileType.contains("pdf")){
            listener?.onImageRemoved(temp.fileUri, temp.url)
        }else if(temp.fileType.contains("video")){
            listener?.onFileRemoved(temp.fileUri, temp.url)
        }
    }

    override fun onActionIndex(id: Int) {
        // Does nothing when the fragment has no context.
        context?.run {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Id 2 skips the chooser dialog and goes directly to media selection; the chooser
                // gets the id under "id".
                if (id == 2){
                    onPositionSelected(2)
                }else {
                    val picker = PhotoOrFileDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt("id", id)
                    picker.arguments = bundle
                    picker.show(childFragmentManager, "Choose")
                }
            } else {
                // The action id doubles as the request code, which onPermissionsGranted relies on
                // to replay the action.
                EasyPermissions.requestPermissions(
                    this@AddUpdateSkillFragment, getString(R.string.rationale_doc_picker),
                    id, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onPostDestroy() {
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
            // Reruns the action that asked for the permission, so the permission check now passes.
            onActionIndex(requestCode)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LOADING returns early so loaded stays set until the upload finishes or fails. Any other
        // status clears it, so later status events neither show progress nor call onOpenGallery
        // again.
        viewModel.skillUseCase.observeUploadStatus().observe(viewLifecycleOwner, Observer {
            when(it){
                DocumentUploadStatus.LOADING -> {
                    if (viewModel.loaded) showProgress()
                    return@Observer
                }
                DocumentUploadStatus.SUCCESS -> {
                    hideProgress()
                    if(viewModel.loaded) listener?.onOpenGallery()
                }
                else -> hideProgress()
            }
            viewModel.loaded = false
        })
        // Messages with empty text are ignored.
        viewModel.skillUseCase.observeMessages().observe(viewLifecycleOwner, Observer {
             if (it.message.isNotEmpty()) showToast(message = it.message)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = Fade()
        // With no arguments, setArg is never called; fetchSkill runs either way.
        arguments?.apply {
             viewModel.setArg(getParcelable("output"))
        }
        fetchSkill()
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
            binding = DataBindingUtil.inflate(inflater, R.layout.add_update_skill_fragment, container, false)
            binding.run {
                lifecycleOwner = this@AddUpdateSkillFragment
                // Lets the layout call this fragment's callbacks directly.
                presenter = this@AddUpdateSkillFragment
                viewModel = this@AddUpdateSkillFragment.viewModel
            }
            return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These ids come back as sectionId in onAttachmentAction and select the branch in
        // onPositionSelected.
        val firstAdapter = AttachmentAdapter(1,this)
        val secondAdapter = AttachmentAdapter(2,this)
        val thirdAdapter = AttachmentAdapter(3,this)
        // Each RecyclerView gets its own LinearLayoutManager, because one instance cannot be
        // attached to two RecyclerViews.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvAttachDocs.layoutManager = layoutManager
        val layoutManager2 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvAttachIntro.layoutManager = layoutManager2
        val layoutManager3 = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCertifiedAttachments.layoutManager = layoutManager3
        binding.rvAttachDocs.adapter = firstAdapter
        binding.rvAttachIntro.adapter = secondAdapter
        binding.rvCertifiedAttachments.adapter = thirdAdapter
        binding.filterRadioGroup.setOnCheckedChangeListener { _, _ ->
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
        // Each observer pushes its list into the matching adapter whenever the view model list
        // changes.
        viewModel.imageAttachments.observe(viewLifecycleOwner, ListAdapterObserver(0,firstAdapter))
        viewModel.documentAttachments.observe(viewLifecycleOwner, ListAdapterObserver(1,secondAdapter))
        viewModel.videoAttachments.observe(viewLifecycleOwner, ListAdapterObserver(2,thirdAdapter))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this )
    }

    override fun onAttachmentAction(item: Attachment, position: Int, sectionId: Int) {
        showConfirmDialog(( R.string.delete_attachment), callAPI = {
            when(sectionId){
                1 -> {
                    val attachments = viewModel.imageAttachments.value
                    // The list is changed in place, and assigning it back to the LiveData is what
                    // notifies the observer to refresh the adapter.
                    removeAttachment(attachments as MutableList<Attachment>?, position)
                    viewModel.imageAttachments.value = attachments
                }
                2 -> {
                    val attachments = viewModel.documentAttachments.value
                    removeAttachment(attachments as MutableList<Attachment>?, position)
                    viewModel.documentAttachments.value = attachments
                }
                3 -> {
                    val attachments = viewModel.videoAttachments.value
                    removeAttachment(attachments as MutableList<Attachment>?, position)
                    viewModel.videoAttachments.value = attachments
                }
            }
            viewModel.updateSaveEnabled()
        })
    }
    override fun onNextPage() {
        // Passes an empty string when the fragment has no tag.
        listener?.showMessage(tag ?: "")
    }

    override fun onPageLoaded() {
        listener?.onText(tag)
    }
    private fun fetchSkill() {
        // Skips the request unless the view model's isLoaded flag is set.
        if (viewModel.isLoaded.get()) {
            viewModel.run {
                // A failed request shows a dialog tagged ENDPOINT_TAG; onTextCopied with that tag
                // calls fetchSkill again.
                getSkillDetail(loadingProgressListener(), { showNetworkStateDialog(it.code, it.message, ENDPOINT_TAG) })
            }
        }
    }
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        when(endpointTag){
            ENDPOINT_TAG -> {
                fetchSkill()
            }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FileActions) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
