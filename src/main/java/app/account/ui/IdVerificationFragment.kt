/*
 * Lets the user fill two document slots, upload them together and follow the upload's progress.
 * The slots are the view model's firstValue and secondValue; each holds a picked Uri or a String
 * url taken from the arguments. Picking goes through the host activity, a DocumentSelectionView,
 * after EasyPermissions confirms storage access; permission results come back through
 * onRequestPermissionsResult into onPermissionsGranted or onPermissionsDenied. Uploads go through
 * viewModel.usecase, whose status LiveData drives the progress indicator, an error toast and a
 * cleared-file callback. The isBusy flag is set just before an upload and cleared on the next
 * status that is not LOADING.
 */
package app.account.ui

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.obrabex.authentication.vm.FlagViewModel as IdVerificationViewModel
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.ui.fragments.BaseFragment
import app.callbacks.DocumentSelectionView
import app.callbacks.SettingsActions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks as PermissionResultCallbacks
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import app.ui.binding2.IdVerificationFragmentBinding
import app.ui.common.hideProgress
import app.ui.common.showProgress
import com.app.aydo.R
import javax.inject.Inject

class IdVerificationFragment : BaseFragment(), SettingsActions, PermissionResultCallbacks {
    /**
     * Created on first access, so factory must already be injected by then; onCreate reads
     * viewModel when arguments are present.
     */
    val viewModel: IdVerificationViewModel by lazy {
        ViewModelProvider(this, factory).get(IdVerificationViewModel::class.java)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set only when the host context implements DocumentSelectionView; otherwise it stays null and
     * every listener call here does nothing.
     */
    private var listener: DocumentSelectionView? = null
    lateinit var binding: IdVerificationFragmentBinding

    override fun onPostDestroy() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.id_verification_fragment, container, false)
        binding.lifecycleOwner = this
        // Click bindings in the layout call this fragment's SettingsActions overrides.
        binding.actions = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)
        binding.gUploadErrorFront.visibility = View.GONE
        binding.gUploadErrorBack.visibility = View.GONE

        // Bound to the view's lifecycle, so emissions stop when the view is destroyed and resume
        // for a rebuilt view.
        viewModel.usecase.observeUploadStatus().observe(viewLifecycleOwner, Observer {
            when (it) {
                DocumentUploadStatus.LOADING -> {
                    // Progress is shown only for an upload this screen started, because isBusy is
                    // set only in onToggleNotifications.
                    if (viewModel.isBusy) {
                        showProgress()
                    }
                    // the busy flag stays set until the upload has finished
                    return@Observer
                }
                DocumentUploadStatus.SUCCESS -> {
                    hideProgress()
                    if (viewModel.isBusy) {
                        // The host is told to clear its file only when the success belongs to this
                        // screen's own upload.
                        listener?.onFileCleared()
                    }
                }
                DocumentUploadStatus.ERROR -> {
                    if (viewModel.isBusy) {
                        hideProgress()
                        // The error toast is likewise limited to this screen's own upload; other
                        // errors are ignored.
                        showToast(getString(R.string.unable_to_upload_nation_id))
                    }
                }
                null -> {
                    hideProgress()
                }
                else -> {
                    hideProgress()
                }
            }
            // Any status other than LOADING ends the busy period, including null and unknown
            // ones.
            viewModel.isBusy = false
        })
    }

    override fun onTermsClick() {
        // A Uri (picked locally) goes as the first argument; any other value is cast to String?
        // and goes as the second, as with urls set in onCreate.
        if (viewModel.firstValue.get() != null) {
            if (viewModel.firstValue.get() is Uri)
                listener?.onFileSelected(viewModel.firstValue.get() as Uri, null)
            else
                listener?.onFileSelected(null, viewModel.firstValue.get() as String?)
        }

    }

    override fun onChangePassword() {
        // Same dispatch as onTermsClick, for the second slot.
        if (viewModel.secondValue.get() != null) {
            if (viewModel.secondValue.get() is Uri)
                listener?.onFileSelected(viewModel.secondValue.get() as Uri, null)
            else
                listener?.onFileSelected(null, viewModel.secondValue.get() as String?)
        }
    }

    override fun onToggleNotifications() {
        when {
            // Both slots must hold a Uri. Urls restored from arguments are Strings, so a String
            // front with a picked Uri back still shows the toast.
            viewModel.firstValue.get() is Uri && viewModel.secondValue.get() is Uri -> {
                // Set before the call so the LOADING emission that follows shows progress.
                viewModel.isBusy = true
                viewModel.usecase.uploadDocuments(
                    viewModel.firstValue.get() as Uri,
                    viewModel.secondValue.get() as Uri
                )
            }
            else -> showToast(getString(R.string.please_select_both_front_and_back_photos))
        }

    }

    override fun onHelpClick() {
        // Empties the second slot and clears hasError2, the flag onCreate sets for prefilled
        // documents.
        viewModel.secondValue.set(null)
        viewModel.hasError2.set(false)
    }

    override fun onSelectLanguage() {
        val dialog : Dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The dialog's only control is the bGotIt button; tapping outside or pressing back also
        // closes it.
        dialog.setContentView(R.layout.emirates_id_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val bGotIt = dialog.findViewById<View>(R.id.bGotIt) as Button

        // the button only dismisses the dialog
        bGotIt.setOnClickListener {
            // Close dialog
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onEditProfile() {
        listener?.onText(tag)
    }

    override fun onLogout() {
        // This request code travels through the permission flow and reaches showDocumentOptions
        // unchanged.
        requestStoragePermission(8321)
    }

    override fun onDeleteAccount() {
        // Empties the first slot and clears isSubmitting, the flag onCreate sets for prefilled
        // documents.
        viewModel.firstValue.set(null)
        viewModel.isSubmitting.set(false)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Only a permanent denial opens the settings dialog; a plain denial does nothing here.
        if (PermissionHelper.somePermissionPermanentlyDenied(this, perms)) {
            val record = context!!.let {
                // TextUtils.isEmpty(null) is true, so each of these four values is its string
                // resource.
                val rationale =
                    if (TextUtils.isEmpty(null)) it.getString(R.string.rationale_ask_again) else null
                val title =
                    if (TextUtils.isEmpty(null)) it.getString(R.string.title_settings_dialog) else null
                val positiveButton =
                    if (TextUtils.isEmpty(null)) it.getString(android.R.string.ok) else null
                val negativeButton =
                    if (TextUtils.isEmpty(null)) it.getString(android.R.string.cancel) else null
                AppSettingsDialog.Builder(this@IdVerificationFragment).setThemeResId(-1).setRationale(rationale).setTitle(title).setPositiveButton(positiveButton).setNegativeButton(negativeButton).setRequestCode(16061).build()
            }
            record.show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Calls the check again with the same code; the permission is now held, so the document
        // options open.
        requestStoragePermission(requestCode)
    }
    /**
     * If storage permission is held, asks the host to show document options tagged with
     * requestCode; if not, requests it with a rationale and the same code. It does nothing while
     * the fragment has no context.
     */
    fun requestStoragePermission(requestCode: Int) {
        context?.run {
            if (PermissionHelper.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                listener?.showDocumentOptions(
                    1, true, false, false,
                    false, arrayListOf(),
                    R.string.select_media,
                    requestCode
                )
            } else {
                PermissionHelper.requestPermissions(
                    this@IdVerificationFragment,
                    getString(R.string.rationale_doc_picker),
                    requestCode,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun onPrivacyClick() {
        requestStoragePermission(1238)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DocumentSelectionView) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val front: DocumentOutput? = it.getParcelable("idFront")
            val back: DocumentOutput? = it.getParcelable("idBack")
            // Both documents are needed; if only one is present, neither slot is filled.
            if (front != null && back != null) {
                viewModel.firstValue.set(front.url)
                viewModel.secondValue.set(back.url)
                viewModel.isSubmitting.set(true)
                viewModel.hasError2.set(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
