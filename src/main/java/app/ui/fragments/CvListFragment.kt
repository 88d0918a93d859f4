/*
 * Shows a paged list of skill items (CVs and skill outputs) for one list type and an optional
 * user, and passes the user's actions to the host activity when that host implements
 * SkillOutputActions. newInstance packs the type and user id into the arguments, onCreate reads
 * them back into the view model, and onViewCreated creates the adapter before calling the base
 * setup. In edit mode an upload-status observer drives a single snackbar and invalidates the
 * list's data source when an upload succeeds. Adding a CV needs the storage permission, which is
 * requested through EasyPermissions with request code 321. That code also makes EasyPermissions
 * re-run onAddCVClicked once the permission is granted.
 */
package app.ui.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.MenuRes
import androidx.lifecycle.ViewModelProvider
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import com.app.aydo.R
import app.ui.callbacks.PositionListener
import app.obrabex.ui.fragments.PagedListFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.common.hideProgress
import app.ui.adapters.SkillListAdapter
import app.adapters2.PagedStateAdapter
import app.profile.view.SkillListPagedActions
import app.profile.view.SkillOutputActions
import app.obrabex.profilesettings.vm.SkillListViewModel
import com.google.android.material.snackbar.Snackbar
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class CvListFragment : PagedListFragment<SkillItem, SkillListViewModel>(), SkillListPagedActions, PositionListener,
    EasyPermissions.PermissionCallbacks {

    companion object {

        /**
         * Stores type.value under "type". userId is stored only when it is not null, so a missing
         * id is later read as -1 and becomes a null filter.
         */
        fun newInstance(type: SkillListType, userId: Int?): CvListFragment {
            val fragment = CvListFragment()
            val args = Bundle()
            args.putInt("type", type.value)
            userId?.let {
                args.putInt("userId", it)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be assigned before onCreate, which reads it to build the view model; reading an
     * unassigned lateinit property throws.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set in onAttach only when the host context implements SkillOutputActions. Every call on it
     * uses ?., so without such a host, taps and menu actions reach no one.
     */
    private var listener: SkillOutputActions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, factory)[SkillListViewModel::class.java]
        arguments?.run {

            // Matches the stored int against each entry's ordinal. If the key is absent, getInt
            // returns -1, no entry matches, and first throws NoSuchElementException.
            viewModel.type = SkillListType.values().first { x -> x.ordinal == getInt("type", -1) }

            // A stored -1, or no stored id at all, gives a null filter; for example, userId 42
            // gives filterId 42.
            viewModel.filterId = getInt("userId", -1).takeIf { it != -1 }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is unchecked: the adapter is only treated as a PagedStateAdapter<SkillItem>
        // here, and nothing verifies it at runtime.
        @Suppress("UNCHECKED_CAST")
        adapter = SkillListAdapter(viewModel.type, this) as PagedStateAdapter<SkillItem>
        super.onViewCreated(view, savedInstanceState)
        // When a user filter is set, the root view gets the gray background.
        if (viewModel.filterId != null) {
            binding.root.setBackgroundResource(R.color.background_color_gray)
        }

        if (viewModel.type == SkillListType.EDIT_SKILLS) {
            // One empty, indefinite snackbar is created per view and reused for every status
            // change, so upload messages replace each other instead of stacking.
            val sbUploadStatus = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
            viewModel.usecase.getUploadStatus().observe(viewLifecycleOwner) {
                // A null status skips the when and falls to hideProgress, as does any status other
                // than LOADING, SUCCESS or ERROR.
                it?.run {
                    when (it) {
                        DocumentUploadStatus.LOADING -> {
                            sbUploadStatus.setText(getString(R.string.your_cv_is_uploading))
                            sbUploadStatus.duration = Snackbar.LENGTH_INDEFINITE
                            // Repeated LOADING updates keep the bar already on screen instead of
                            // showing it again.
                            if (!sbUploadStatus.isShown) {
                                sbUploadStatus.show()
                            }
                        }
                        // Invalidating the data source makes the paged list load again, so the
                        // newly uploaded CV appears once the bar is closed.
                        DocumentUploadStatus.SUCCESS -> {
                            sbUploadStatus.dismiss()
                            viewModel.invalidateDataSource()
                        }
                        // The same bar becomes a short error message: it is dismissed first if
                        // visible, then retitled and shown again with LENGTH_SHORT so it goes away
                        // by itself.
                        DocumentUploadStatus.ERROR -> {
                            if (sbUploadStatus.isShown) {
                                sbUploadStatus.dismiss()
                            }
                            sbUploadStatus.setText(getString(R.string.unable_to_upload_cv))
                            sbUploadStatus.duration = Snackbar.LENGTH_SHORT
                            sbUploadStatus.show()
                        }
                        else -> hideProgress()
                    }
                } ?: hideProgress()
            }
        }
    }

    /**
     * Asks the host to show a skill with null; the edit action in onSkillMenuClicked makes the
     * same call with an existing skillOutput.
     */
    override fun onAddSkill() {
        listener?.showSkill(null)
    }

    override fun onPostDestroy() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SkillOutputActions) {
            listener = context
        }
    }

    /**
     * Uploads the picked image as the CV; a file of 20 MB or more is refused with a message.
     */
    fun uploadImage(uri: Uri) {
        viewModel.startUploadingCV(uri, "image", FileSizeWarningAction(this))
    }

    /**
     * Uploads the picked PDF as the CV, with the same 20 MB limit.
     */
    fun uploadPdf(uri: Uri) {
        // Differs from uploadImage only in the kind string and the callback object passed to
        // startUploadingCV.
        viewModel.startUploadingCV(uri, "pdf", FileSizeWarningFallbackAction(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    /**
     * An ordinary denial does nothing. Only a permanent denial, where the system no longer shows
     * the prompt, sends the user to the app settings dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Acts only when the item has a CV with a URL. The mime type picks the host callback: "image"
     * leads to onFileAttached and "pdf" to onImageRemoved, both with the URL. A CV with any other
     * or missing mime type (read as empty) matches neither branch. A null item makes the cast
     * throw.
     */
    override fun onIndexed(item: SkillItem?, position: Int) {
        val skillItem = item as SkillItem
        skillItem.run {
            if (this.cv != null) {
                if (cv?.url != null) {
                    val mineType = cv?.mimeType ?: ""
                    when {
                        mineType.contains("image") -> {
                            listener?.onFileAttached(null, cv?.url ?: "")
                        }
                        mineType.contains("pdf") -> {
                            listener?.onImageRemoved(null, cv?.url ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * EasyPermissions calls this method again by code 321 once the permission is granted. It must
     * match the code passed to requestPermissions below.
     */
    @AfterPermissionGranted(321)
    override fun onAddCVClicked() {
        // Without a context, for example when the fragment is detached, the click does nothing.
        context?.let {
            if (EasyPermissions.hasPermissions(it, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Have permission, do the thing!
                val choose = PhotoOrFileDialogFragment()
                val args = Bundle()
                args.putInt("id", 0)
                choose.arguments = args
                choose.show(childFragmentManager, "Choose")
            } else {
                // Ask for one permission
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker),
                    321,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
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
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Ignores id and asks the host for photo upload options. onPositionChanged is the document
     * variant, with a different flag set, prompt and last argument.
     */
    override fun onPositionSelected(id: Int) {
        listener?.showUploadOptions(
            1, true, false, false, false, ArrayList(),
            R.string.please_select_a_photo,
            1
        )
    }

    override fun onPositionChanged(id: Int) {
        listener?.showUploadOptions(
            1, false, false, true, false, ArrayList(),
            R.string.please_select_a_document,
            2
        )
    }

    override fun onToolbarFirst() {
        listener?.onText(tag)
    }

    override fun onToolbarSecond() {
    }

    /**
     * Chooses the row's popup menu. A CV item gets cv_item_menu with a no-op edit and a delete. A
     * skill item needs a non-null skillOutput, otherwise nothing is shown, and gets edit and
     * delete. Both deletes go through showConfirmDialog with the delete_cv string. Each is passed
     * an action object built from this fragment, plus the skillOutput for skills. With no context
     * the method returns before showing anything.
     */
    override fun onSkillMenuClicked(item: SkillItem, position: Int, ivMenuIcon: View) {
        val context: Context
        val onEdit: () -> Unit
        val onDelete: () -> Unit
        @MenuRes val menuRes: Int
        if (item.cv != null) {
            context = getContext() ?: return
            onEdit = {} // Do Nothing
            onDelete = {
                showConfirmDialog(R.string.delete_cv, callAPI = LoadItemsAction(this))
            }
            menuRes = R.menu.cv_item_menu
        } else {
            if (item.skillOutput == null) return
            context = getContext() ?: return
            onEdit = { listener?.showSkill(item.skillOutput) }
            onDelete = {
                showConfirmDialog(R.string.delete_cv, callAPI = LoadSkillOutputAction(this, item.skillOutput))
            }
            menuRes = R.menu.edit_delete_item_menu
        }
        showPopupMenu(
            context = context,
            ivMenuIcon = ivMenuIcon,
            menuRes = menuRes,
            onEdit = onEdit,
            onDelete = onDelete
        )
    }
}
