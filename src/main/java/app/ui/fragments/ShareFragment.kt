/*
 * Drives a screen that creates, edits and deletes one portfolio entry through PortfolioViewModel,
 * whose observable fields the bound layout reads. loadPortfolio fills those fields from an
 * optional output argument. onLoaded validates them and then either runs SavePortfolioCoroutine or
 * starts an upload with attachFile, whose result comes back through the upload status observer set
 * in onViewCreated. The hasSelection flag links those two paths: onLoaded sets it before
 * uploading, and the observer clears it after any status other than LOADING. Host callbacks go
 * through an optional UploadActions listener, and storage permission is requested through
 * EasyPermissions before the picker is shown.
 */
package app.ui.fragments

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.profilesettings.vm.DeletePortfolioCoroutine
import app.obrabex.profilesettings.vm.PortfolioViewModel
import app.obrabex.profilesettings.vm.SavePortfolioCoroutine
import app.obrabex.ui.fragments.BaseFragment
import app.profile.view.ErrorActions
import app.profile.view.UploadActions as UploadListener
import app.ui.binding.AddUpdatePortfolioFragmentBinding
import app.ui.common.hideProgress
import app.ui.common.loadingProgressListener
import app.ui.common.showProgress
import com.app.aydo.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ShareFragment : BaseFragment(), ErrorActions, EasyPermissions.PermissionCallbacks {
    companion object

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created on first access, which is loadPortfolio during onCreate, so factory must already be
     * injected by then or the lateinit access throws.
     */
    val viewModel by lazy {
        ViewModelProvider(this, factory).get(PortfolioViewModel::class.java)
    }
    lateinit var binding: AddUpdatePortfolioFragmentBinding


    override fun onDialogDismissed() {
        // Clears the media preview fields that loadPortfolio set and turns saving off, so onLoaded
        // will only revalidate until isSaveEnabled is set true again.
        viewModel.nameError.set(null)
        viewModel.lengthError.set(0)
        viewModel.isSaveEnabled.set(false)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Permission permanently denied: offer the app settings dialog
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onLoaded() {
        // Both the text validator and isSaveEnabled must pass; if either fails, validation runs
        // again and the upload error group is shown instead of saving.
        if (viewModel.validator.isValid && viewModel.isSaveEnabled.get()) {
            binding.gUploadError.visibility = View.GONE
            val onLoading = loadingProgressListener()
            val onSuccess: () -> Unit = {
                listener?.onPickFromGallery()
            }
            val onError: (Message) -> Unit = {
                showNetworkStateDialog(it.code, it.message)
            }
            // An existing portfolio without a new attachment is only updated, otherwise the attachment is uploaded
            if (viewModel.isLoading.get() && viewModel.selectedAttachment == null) {
                viewModel.scope.launch {
                    SavePortfolioCoroutine(viewModel, onLoading, onSuccess, onError).run()
                }
            } else {
                val attachment = viewModel.selectedAttachment
                if (attachment != null) {
                    // Set before attachFile so that the status observer acts on the statuses this
                    // upload produces; a null validator value is sent as an empty description.
                    viewModel.hasSelection = true
                    viewModel.portfolioUsecase.attachFile(
                        attachment,
                        viewModel.selectedPortfolio?.id,
                        viewModel.validator.value ?: "",
                        viewModel.isLoading.get()
                    )
                }
            }
        } else {
            viewModel.validator.revalidate()
            binding.gUploadError.visibility = View.VISIBLE
        }
    }

    var listener: UploadListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UploadListener)
            listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddUpdatePortfolioFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.itemModel = this
        binding.summary = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.gUploadError.visibility = View.GONE
        // hasSelection gates this observer: while it is false, LOADING shows no progress, and
        // SUCCESS and ERROR skip the listener and the toast, although SUCCESS still hides
        // progress.
        viewModel.portfolioUsecase.getUploadStatus().observe(viewLifecycleOwner, Observer {
            // LOADING returns early, so hasSelection stays set until a later status arrives. Every
            // other status clears it below.
            when (it) {
                DocumentUploadStatus.LOADING -> {
                    if (viewModel.hasSelection)
                        showProgress()
                    return@Observer
                }

                DocumentUploadStatus.SUCCESS -> {
                    hideProgress()
                    if (!viewModel.hasSelection) return@Observer
                    listener?.onPickFromGallery()
                }

                DocumentUploadStatus.ERROR -> {
                    if (!viewModel.hasSelection) return@Observer
                    hideProgress()
                    showToast(getString(R.string.unable_to_upload_portfolio))

                }

                else -> {
                    hideProgress()
                }
            }
            viewModel.hasSelection = false
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = Fade()
        loadPortfolio()
    }

    fun loadPortfolio() {
        arguments?.let {
            viewModel.selectedPortfolio = it.getParcelable("output")
            if (viewModel.selectedPortfolio != null) {
                // isLoading records that an existing portfolio is being edited, which makes
                // onLoaded choose saving over uploading and lets onRefresh delete.
                viewModel.isLoading.set(true)
                val p = viewModel.selectedPortfolio?.image
                // For an image/png file nameError gets its url and lengthError 1; for video/mp4
                // nameError is null and lengthError 2; any other or missing type gives null and 0.
                viewModel.nameError.set(if (p?.mimeType?.contains("image") == true) p.url else null)
                viewModel.lengthError.set(
                    if (p?.mimeType?.contains("image") == true) 1 else if (p?.mimeType?.contains(
                            "video"
                        ) == true
                    ) 2 else 0
                )
                viewModel.isSaveEnabled.set(true)
                viewModel.validator.setFromText(viewModel.selectedPortfolio?.description)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // Tags other than these two go only to the superclass.
        when (endpointTag) {
            "profileSET" -> onLoaded()
            "profileGET" -> loadPortfolio()
        }
    }

    override fun onRefresh() {
        // The delete work runs only after the user confirms the dialog.
        showConfirmDialog(R.string.delete) {
            val onLoading = loadingProgressListener()
            val onSuccess: () -> Unit = {
                showToast(getString(R.string.profile_updated))
                listener?.onPickFromGallery()
            }
            val onError: (Message) -> Unit = {
                showNetworkStateDialog(it.code, it.message)
            }
            // Only an existing portfolio can be deleted
            if (viewModel.isLoading.get()) {
                viewModel.scope.launch {
                    DeletePortfolioCoroutine(viewModel, onLoading, onSuccess, onError).run()
                }
            }
        }
    }

    override fun onUploadButtonClicked() {
        context?.let { ctx ->
            if (EasyPermissions.hasPermissions(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                listener?.showUploadOptions(
                    1,
                    true,
                    true,
                    false,
                    false,
                    ArrayList<Uri>().apply { viewModel.selectedAttachment?.fileUri?.let { add(it) } },
                    R.string.select_media,
                    11
                )
            else
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker),
                    1932,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        onUploadButtonClicked()
    }

    override fun onHidden() {
        // An existing portfolio reports its remote url, otherwise a picked attachment reports its
        // local uri. lengthError 1 calls onFileAttached, 2 calls onFileRemoved, and 0 reports
        // nothing.
        if (viewModel.selectedPortfolio != null) {
            viewModel.selectedPortfolio?.image?.url?.let { url ->
                when (viewModel.lengthError.get()) {
                    1 -> listener?.onFileAttached(null, url)
                    2 -> listener?.onFileRemoved(null, url)
                    else -> {}
                }
            }
        } else if (viewModel.selectedAttachment != null) {
            viewModel.selectedAttachment?.fileUri?.let {
                when (viewModel.lengthError.get()) {
                    1 -> listener?.onFileAttached(it, null)
                    2 -> listener?.onFileRemoved(it, null)
                    else -> {}
                }
            }
        }

    }

    override fun onDismissed() {

    }

    override fun onEmpty() {
        // Sends this fragment's tag to the host's onText; nothing happens when no listener is
        // attached.
        listener?.onText(tag)
    }
}
