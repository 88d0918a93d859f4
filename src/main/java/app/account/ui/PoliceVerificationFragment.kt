/*
 * Uploads a certificate document through the use case in PoliceVerificationViewModel and reports
 * progress to the user. onAttach reads an optional "doc" argument into the view model and sets
 * isLoading when one is present. The upload button checks storage write permission and requests it
 * with code 321; once it is granted, EasyPermissions calls the annotated method again, which opens
 * the photo-or-file dialog. onRemove uploads the chosen file path. The uploadStatus observer maps
 * LOADING, SUCCESS and ERROR onto one reused snackbar, and hasFileSize makes the success toast
 * appear once per upload started here.
 */
package app.account.ui

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DocumentUploadView
import app.callbacks.UploadActions
import app.ui.binding2.ButtonPairBindingBase as PoliceVerificationFragmentBinding
import app.obrabex.authentication.vm.PoliceVerificationViewModel
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.ui.callbacks.PositionListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.common.hideProgress
import com.app.aydo.R
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class PoliceVerificationFragment : BaseFragment(), UploadActions,
    PositionListener, EasyPermissions.PermissionCallbacks {
    /**
     * Factory for the [ViewModel] of this fragment.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: PoliceVerificationFragmentBinding
    val viewModel by lazy { ViewModelProvider(this, factory).get(PoliceVerificationViewModel::class.java) }
    /**
     * Stays null unless the host implements DocumentUploadView; every use is null-safe.
     */
    private var listener: DocumentUploadView? = null

    override fun openGallery() {
        listener?.onText(tag)
    }

    override fun onRemove() {
        // The flag is set before uploading so the SUCCESS branch shows the success toast and
        // clears documents. If filePath is null, nothing is uploaded and the flag stays true.
        viewModel.hasFileSize = true
        viewModel.filePath?.let {
            viewModel.usecase.uploadPhoto(it, viewModel.fileType)
        }
    }

    override fun onReset() {
        // Shows a preview only when a document was set from the "doc" argument in onAttach.
        viewModel.document?.let {
            listener?.showDocumentPreview(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions so it can call onPermissionsGranted or
        // onPermissionsDenied and any method annotated for this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // One snackbar is captured by the observer, so every status change updates the same bar
        // instead of stacking new ones.
        val mysnackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.usecase.uploadStatus.observe(
            viewLifecycleOwner, Observer {
                when (it) {
                    DocumentUploadStatus.LOADING -> {
                        mysnackbar.setText(getString(R.string.your_certificate_is_uploading))
                        mysnackbar.duration = Snackbar.LENGTH_INDEFINITE
                        // A bar that is already showing is left alone, so repeated LOADING events
                        // do not show it again.
                        if (mysnackbar.isShown) {
                            return@Observer
                        } else mysnackbar.show()
                        return@Observer
                    }
                    DocumentUploadStatus.SUCCESS -> {
                        mysnackbar.dismiss()
                        // Only an upload started through onRemove sets this flag; resetting it
                        // stops later SUCCESS events from repeating the toast.
                        if (viewModel.hasFileSize) {
                            val msg = getString(R.string.certificate_uploaded_successfully)
                            showToast(msg)
                            listener?.clearDocuments()
                            viewModel.hasFileSize = false
                        }
                        return@Observer
                    }
                    DocumentUploadStatus.ERROR -> {
                        // The indefinite loading bar is replaced by a short error bar with new
                        // text.
                        if (mysnackbar.isShown) mysnackbar.dismiss()
                        val msg = getString(R.string.unable_to_upload_certificate)
                        mysnackbar.setText(msg)
                        mysnackbar.duration = Snackbar.LENGTH_SHORT
                        mysnackbar.show()
                        return@Observer
                    }
                    else -> {}
                }
                // Each listed status returns early, so this runs only for other status values.
                this@PoliceVerificationFragment.hideProgress()
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentUploadView) {
            listener = context
        }
        // Arguments are read in onAttach, so viewModel is first accessed here and the factory must
        // already be injected.
        arguments?.let {
            viewModel.document = it.getParcelable("doc") as DocumentOutput?
            viewModel.isLoading.set(viewModel.document != null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PoliceVerificationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Binds the fragment as presenter so the layout's click handlers reach its UploadActions
        // methods.
        binding.setPresenter(this)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setBackgroundResource(R.color.background_color_gray)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Settings are offered only when a permission is permanently denied; otherwise nothing
        // happens and the user can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * The code must match the one passed to requestPermissions below, or the method is not
     * re-invoked after a grant.
     */
    @AfterPermissionGranted(321)
    override fun onUploadButtonClicked() {
        context?.let {
            if (EasyPermissions.hasPermissions(it, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val dialog = PhotoOrFileDialogFragment()
                val bundle = Bundle()
                bundle.putInt("id", 0)
                dialog.arguments = bundle
                // Uses childFragmentManager so the dialog belongs to this fragment, under the tag
                // "Choose".
                dialog.show(childFragmentManager, "Choose")
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker),
                    321,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onPostDestroy() {
    }

    /**
     * The id is ignored; this and onPositionChanged differ only in their flags, the prompt string
     * and the last argument (1 here, 2 there).
     */
    override fun onPositionSelected(id: Int) {
        listener?.showDocumentOptions(
            1,
            true,
            false,
            false,
            false,
            ArrayList(),
            R.string.please_select_a_photo,
            1
        )
    }

    override fun onPositionChanged(id: Int) {
        listener?.showDocumentOptions(
            1,
            false,
            false,
            true,
            false,
            ArrayList(),
            R.string.please_select_a_document,
            2
        )
    }
}
