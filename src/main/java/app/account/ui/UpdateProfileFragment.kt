/*
 * A profile-editing screen that loads the user's profile into a data-bound form and submits the
 * edits through UpdateProfileViewModel. onCreate starts the load, onCreateView binds the form to
 * the view model with this fragment as its action listener, and onViewCreated wires the radio
 * groups, three attachment lists and the progress flag. Form actions reach the override methods,
 * which open date pickers or ask the host ImagePickerView (captured in onAttach) for file pickers.
 * Storage permission is checked before any picker opens, and the request code or
 * pendingActionIndex lets a granted request replay the action. The factory must be set before
 * onCreate, because that is where the view model is first read.
 */
package app.account.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.obrabex.datainterfaces.models.Attachment
import app.callbacks.CompositeActions
import app.callbacks.ImagePickerView
import app.core.authentication.databinding.UpdateProfileFragmentBinding
import app.obrabex.authentication.vm.UpdateProfileViewModel
import app.adapters2.AttachmentAdapter
import app.ui.callbacks.AttachmentActionListener
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.common.hideProgress
import app.ui.common.loadingProgressListener
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import com.app.aydo.R
import org.joda.time.LocalDate
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements several callback interfaces, so each generic action (onReset, onReject, onNext and so
 * on) has a screen-specific meaning defined in its override.
 */
class UpdateProfileFragment : BaseFragment(), CompositeActions, EasyPermissions.PermissionCallbacks, AttachmentActionListener, PositionListener {
    /**
     * Must be assigned before viewModel is first read, which happens in onCreate; otherwise
     * lateinit throws.
     */
    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; RadioCheckedListener reads binding.root, so it is only usable
     * while the view exists.
     */
    lateinit var binding: UpdateProfileFragmentBinding
    /**
     * Set only when the host context implements ImagePickerView; every call goes through ?., so
     * without such a host the picker and upload actions do nothing.
     */
    @JvmField
    var listener: ImagePickerView? = null
    /**
     * The action index waiting on a storage-permission result; both permission callbacks clear it
     * so a stale index is never replayed.
     */
    private var pendingActionIndex: Int? = null

    /**
     * Lazy, so the view model is created on first access and scoped to this fragment through
     * factory.
     */
    val viewModel: UpdateProfileViewModel by lazy {
        ViewModelProvider(this, factory).get(UpdateProfileViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementReturnTransition = TransitionSet()
            .addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform())
        exitTransition = Fade()
        // Loading here rather than in onViewCreated means recreating only the view does not fetch
        // the profile again.
        viewModel.loadProfile(loadingProgressListener, ProfileTitleAction(this@UpdateProfileFragment), ProfileLoadAction(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdateProfileFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData used in layout expressions update the bound views.
        binding.lifecycleOwner = this
        binding.listener = this
        binding.formState = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second group drives gender (what 0) and the first drives the company option (what
        // 1).
        binding.optionGroupSecond.setOnCheckedChangeListener(
            RadioCheckedListener(0, this)
        )
        binding.optionGroupFirst.setOnCheckedChangeListener(
            RadioCheckedListener(1, this)
        )
        // The constructor numbers 1, 2 and 3 come back as the section argument of
        // onAttachmentAction, which picks the list to edit.
        val lAdapter = AttachmentAdapter(1, this)
        val tAdapter = AttachmentAdapter(2, this)
        val cAdapter = AttachmentAdapter(3, this)
        binding.rvLicenseCopy.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvTRNCer.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCompanyProfile.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvLicenseCopy.adapter = lAdapter
        binding.rvTRNCer.adapter = tAdapter
        binding.rvCompanyProfile.adapter = cAdapter
        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and added again on recreation.
        viewModel.licenseCopies.observe(viewLifecycleOwner, ListObserver(0, lAdapter))
        viewModel.trnCertificates.observe(viewLifecycleOwner, ListObserver(1, tAdapter))
        viewModel.companyProfiles.observe(viewLifecycleOwner, ListObserver(2, cAdapter))
        viewModel.progressVisible.observe(viewLifecycleOwner, Observer {
            // true shows the progress indicator; false or null hides it.
            when (it){
                true -> showProgress()
                else ->  hideProgress()
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other context leaves listener unchanged.
        when(context){
            is ImagePickerView -> listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onReset() {
        // Opens the date-of-birth picker.
        showDatePicker(isDob = true)
    }

    override fun onRefresh() {
        // The success toast is guarded by isAdded because the callback can arrive after the
        // fragment is detached. Failures show the error message.
        viewModel.resendVerificationEmail(
            loadingProgressListener, { if (isAdded) showToast(getString(R.string.verification_email_sent)) }) {
            showToast(it.message)
        }
    }

    /**
     * Opens a pdf-only picker for list 1, 2 or 3 (request ids 11 to 13), capped at 1 minus the
     * images already in that list. For example, one license image gives maxCount 0. The current
     * pdfs are passed as the existing selection. Other positions are ignored.
     */
    override fun onPositionChanged(position: Int) {
        when (position) {
            1 -> listener?.showDocumentOptions(
                1 - viewModel.licenseCopies.value.filterAttachmentsByType("image").size,
                loadFirst = false,
                restoreBundle = false,
                loadBundle = true,
                loadSaved = false,
                attachments = viewModel.licenseCopies.value.filterAttachmentsByType("pdf"),
                title = R.string.please_select_a_document,
                requestId = 11
            )
            2 -> listener?.showDocumentOptions(
                1 - viewModel.trnCertificates.value.filterAttachmentsByType("image").size,
                loadFirst = false,
                restoreBundle = false,
                loadBundle = true,
                loadSaved = false,
                attachments = viewModel.trnCertificates.value.filterAttachmentsByType("pdf"),
                title = R.string.please_select_a_document,
                requestId = 12
            )
            3 -> listener?.showDocumentOptions(
                1 - viewModel.companyProfiles.value.filterAttachmentsByType("image").size,
                loadFirst = false,
                restoreBundle = false,
                loadBundle = true,
                loadSaved = false,
                attachments = viewModel.companyProfiles.value.filterAttachmentsByType("pdf"),
                title = R.string.please_select_a_document,
                requestId = 13
            )
        }
    }
    /**
     * Opens image pickers. Position 0 sets the profile picture (max 1, request 10). Positions 1 to
     * 3 allow 1 minus the pdfs already in the matching list, so one TRN pdf leaves maxCount 0.
     * Without storage permission, the position is used as the request code so onPermissionsGranted
     * can call this again.
     */
    override fun onPositionSelected(position: Int) {
        context?.let { ctx ->
            when {
                EasyPermissions.hasPermissions(
                    ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> {
                    when (position) {
                        0 -> listener?.showDocumentOptions(
                            1,
                            loadFirst = true,
                            restoreBundle = false,
                            loadBundle = false,
                            loadSaved = false,
                            attachments = viewModel.licenseCopies.value.filterAttachmentsByType("image"),
                            title = R.string.set_profile_picture,
                            requestId = 10
                        )
                        1 -> listener?.showDocumentOptions(
                            1 - viewModel.licenseCopies.value.filterAttachmentsByType("pdf").size,
                            loadFirst = true,
                            restoreBundle = false,
                            loadBundle = false,
                            loadSaved = false,
                            attachments = viewModel.licenseCopies.value.filterAttachmentsByType("image"),
                            title = R.string.select_images,
                            requestId = 11
                        )
                        2 -> listener?.showDocumentOptions(
                            1 - viewModel.trnCertificates.value.filterAttachmentsByType("pdf").size,
                            loadFirst = true,
                            restoreBundle = false,
                            loadBundle = false,
                            loadSaved = false,
                            attachments = viewModel.trnCertificates.value.filterAttachmentsByType("image"),
                            title = R.string.select_images,
                            requestId = 12
                        )
                        3 -> listener?.showDocumentOptions(
                            1 - viewModel.companyProfiles.value.filterAttachmentsByType("pdf").size,
                            loadFirst = true,
                            restoreBundle = false,
                            loadBundle = false,
                            loadSaved = false,
                            attachments = viewModel.companyProfiles.value.filterAttachmentsByType("image"),
                            title = R.string.select_images,
                            requestId = 13
                        )
                        else -> {}
                    }
                }
                else -> EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker), position, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        pendingActionIndex = null
        // A permanently denied permission can no longer be requested in-app, so the user is sent
        // to the app settings dialog.
        if(EasyPermissions.somePermissionPermanentlyDenied(this, perms)){
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Unless an action index is pending, the request code carries the position that triggered the request.
        val pending = pendingActionIndex
        // Cleared before dispatching; if permission is still missing, onActionIndex stores the
        // index again.
        pendingActionIndex = null
        if (pending != null) onActionIndex(pending) else onPositionSelected(requestCode)
    }

    /**
     * With permission, shows PhotoOrFileDialogFragment with the index under "id" in the child
     * fragment manager. Otherwise it stores the index and uses it as the request code.
     */
    override fun onActionIndex(what: Int) {
        context?.let {
            when {
                EasyPermissions.hasPermissions(
                    it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) -> {
                    val dialog = PhotoOrFileDialogFragment()
                    val hold = Bundle().apply { putInt("id", what) }
                    dialog.arguments = hold
                    dialog.show(childFragmentManager, "Choose")
                }
                else -> {
                    pendingActionIndex = what
                    EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.rationale_doc_picker), what,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    override fun onAccept() {
        // Passes this fragment's tag to the host's onText.
        listener?.onText(tag)
    }

    override fun onClose() {
        // Only a non-empty photo URL is handed over, together with ivPhoto; a null URL is turned
        // into an empty string only to satisfy the type.
        if (viewModel.photoUrl.get().isNullOrEmpty().not()) {
            listener?.onFileActionClicked(
                viewModel.photoUrl.get() ?: "", binding.ivPhoto
            )
        }
    }

    /**
     * When companyOption is 1, submission stops with a toast at the first empty attachment list; a
     * null list value counts as empty. Any other option submits directly.
     */
    override fun onReject() {
        // 1 means the user registers a company, which requires all documents
        if (viewModel.companyOption.get() == 1) {
            if (viewModel.companyOption.get() != 1) {
                showToast(getString(R.string.please_attach_company_docs))
                return
            }
            if (viewModel.licenseCopies.value.isNullOrEmpty()) {
                showToast(getString(R.string.please_attach_company_docs))
                return
            }
            if (viewModel.trnCertificates.value.isNullOrEmpty()) {
                showToast(getString(R.string.please_attach_company_docs))
                return
            }
            if (viewModel.companyProfiles.value.isNullOrEmpty()) {
                showToast(getString(R.string.please_attach_company_docs))
                return
            }
        }
        // On success the host is told whether the profile was new (viewModel.isNewProfile). On failure the
        // error message is shown in a dialog.
        viewModel.updateProfile(loadingProgressListener, { listener?.setUploadEnabled(viewModel.isNewProfile) }, { showNetworkStateDialog(message = it.message) })
    }

    /**
     * Only runs when the fragment has a tag.
     */
    override fun onSkip() {
        tag?.let {
            listener?.showUploadError(it)
        }
    }

    /**
     * Only runs when the fragment has a tag.
     */
    override fun onRetry() {
        tag?.let {
            listener?.showFileName(it)
        }
    }

    override fun onLoadMore() {
        // Asks the host to clear its selected file.
        listener?.onClearFile()
    }

    override fun onPrevious() {
        // Opens the trade-license expiry picker.
        showDatePicker(isDob = false)
    }

    override fun onNext() {
        // Same path as choosing position 0, including the permission check.
        onPositionSelected(0)
    }

    /**
     * The attachment is removed only after the user confirms. Section 1 is licenses, 2 is TRN
     * certificates and 3 is company profiles, matching the adapter numbers. The matching index is
     * reset to -1 and the mutated list is assigned back to its LiveData so observers run and the
     * adapter refreshes. Unknown sections do nothing.
     */
    override fun onAttachmentAction(item: Attachment, position: Int, section: Int) {
        showConfirmDialog(R.string.delete_attachment, callAPI = {
            when (section) {
                2 -> {
                    viewModel.trnIndex = -1
                    val value = viewModel.trnCertificates.value
                    removeAttachment(value, position)
                    viewModel.trnCertificates.value = value
                }
                3 -> {
                    viewModel.companyIndex = -1
                    val value = viewModel.companyProfiles.value
                    removeAttachment(value, position)
                    viewModel.companyProfiles.value = value
                }
                1 -> {
                    viewModel.licenseIndex = -1
                    val value = viewModel.licenseCopies.value
                    removeAttachment(value, position)
                    viewModel.licenseCopies.value = value
                }
            }
        })
    }

    override fun onIndexed(item: Attachment?, position: Int) {
        // Casts to a non-null Attachment, so a null item throws here.
        item as Attachment
        // Only image attachments are opened; other file types are ignored.
        if (item.fileType.startsWith("image")) {
            listener?.onFileSelected(item.fileUri, item.url)
        }
    }

    override fun onPostDestroy() {
    }

    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // "profileSET" retries the submission through onReject and "profileGET" reloads the
        // profile. Any other tag gets only the superclass handling.
        when (endpointTag) {
            "profileSET" -> onReject()
            "profileGET" -> {
                viewModel.loadProfile(loadingProgressListener, ProfileTitleAction(this), ProfileLoadAction(this))
            }
        }
    }

    /**
     * Both modes open at the stored date of birth if there is one, otherwise today. With isDob
     * true, a pick fills dob and birthDate. Otherwise it fills tradeLicenseExpiry and
     * companyRegisteredDate.
     */
    fun showDatePicker(isDob: Boolean) {
        val calendar = Calendar.getInstance()
        viewModel.run {
            selfUser.value?.profile?.dob?.toDate()?.let {
                calendar.time = it
            }
        }
        // The dialog is null when the fragment has no context, and then nothing is shown.
        val dialog = context?.let { ctx ->
            DatePickerDialog(
                ctx,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month)
                        set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    }
                    // Produces a two-digit day, the month's short name in the device locale and a
                    // four-digit year. The month from the picker is zero-based, which matches
                    // Calendar.MONTH.
                    val formatter = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
                    when (isDob) {
                        true -> {
                            // The text field and the LocalDate are always set together, so both
                            // mirror the same pick.
                            viewModel.dob.setFromText(formatter.format(calendar.time)).also {
                                viewModel.birthDate = LocalDate.fromCalendarFields(calendar)
                            }
                        }
                        else -> {
                            viewModel.tradeLicenseExpiry.setFromText(formatter.format(calendar.time)).also {
                                viewModel.companyRegisteredDate = LocalDate.fromCalendarFields(calendar)
                            }
                        }
                    }
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
        }
        when (isDob) {
            true -> {
                // Makes the latest selectable birth date the same calendar day 18 years before
                // today.
                val calendar = Calendar.getInstance().apply {
                    add(Calendar.YEAR, -18)
                }
                dialog?.datePicker?.maxDate = calendar.timeInMillis
            }
            else -> {
                // The earliest selectable expiry is the picker's initial date, which is the stored
                // date of birth when one exists.
                dialog?.datePicker?.minDate = calendar.timeInMillis
            }
        }
        dialog?.show()
    }

    /**
     * Routes a radio group's change to a view model field chosen by what: 0 for gender, 1 for
     * company option.
     */
    class RadioCheckedListener(
        val what: Int,
        private val fragment: UpdateProfileFragment
    ) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            when (what) {
                0 -> {
                    // A group with no checked button (checkedId -1) resets gender to null.
                    fragment.viewModel.gender.set(
                        when (checkedId) {
                            R.id.rbMale -> "male"
                            R.id.rbFemale -> "female"
                            else -> null
                        }
                    )
                }
                1 -> {
                    // 1 = company registered, 2 = not registered, 0 = no choice
                    fragment.viewModel.companyOption.set(
                        when (checkedId) {
                            R.id.rbYes -> 1
                            R.id.rbNo -> 2
                            else -> 0
                        }
                    )
                    // Animates the layout changes that follow the option change on the next frame.
                    TransitionManager.beginDelayedTransition(fragment.binding.root as ViewGroup)
                }
            }
        }
    }

    /**
     * Pushes a LiveData attachment list into one adapter. Indexes outside 0 to 2 are ignored.
     */
    class ListObserver(
        private val what: Int,
        private val adapter: AttachmentAdapter
    ) : Observer<List<Attachment>> {

        override fun onChanged(list: List<Attachment>?) {
            when (what) {
                0, 1, 2 -> {
                    adapter.submitList(list)
                    // A full refresh is needed because onAttachmentAction posts the same mutated
                    // list instance, which a diffing adapter would skip as unchanged.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * The class's simple name, for use as a fragment tag.
         */
        @JvmField
        val TAG = UpdateProfileFragment::class.java.simpleName
    }
}

/**
 * ImagePickerView.showDocumentOptions under the argument names this screen passes (a Java method
 * takes no named arguments): loadFirst enables the image picker, restoreBundle video, loadBundle
 * pdfs, loadSaved other documents; attachments are the files already picked.
 */
private fun ImagePickerView.showDocumentOptions(
    maxCount: Int, loadFirst: Boolean, restoreBundle: Boolean, loadBundle: Boolean, loadSaved: Boolean,
    attachments: List<Uri>, @StringRes title: Int, requestId: Int
) = showDocumentOptions(maxCount, loadFirst, restoreBundle, loadBundle, loadSaved, attachments, title, requestId)

/**
 * Hands the flag's new value to the observer on every change until the owner is destroyed.
 */
private fun ObservableBoolean.observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
    val callback = object : androidx.databinding.Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
            // Reads the current value rather than trusting the sender, so the observer always gets
            // the flag's latest state.
            observer.onChanged(get())
        }
    }
    addOnPropertyChangedCallback(callback)
    // Removing the callback on ON_DESTROY keeps the flag from holding a reference to a destroyed
    // owner's observer.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) removeOnPropertyChangedCallback(callback)
    })
}
