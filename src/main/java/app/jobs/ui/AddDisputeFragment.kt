/*
 * Collects a dispute against a job (a reason picked from a spinner, details text and attachments,
 * all held in DisputeViewModel) and sends them through the view model's usecase. The job arrives
 * in the "output" argument in onCreate and fills the title and subtitle fields. Picking and
 * opening attachments is handed to the host through PhotoPickerListener, after the storage
 * permission is handled by EasyPermissions. The isSubmitted flag is set only by onReject after
 * validation, and it decides whether upload-state changes show progress or a failure toast.
 * factory must be assigned before viewModel is first read.
 */
package app.jobs.ui

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.JobMinimal
import app.adapters2.AttachmentAdapter
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.ui.common.getColor as getColorCompat
import app.ui.common.hideProgress
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import app.common.SpannableBuilder
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.obrabex.ui.callbacks.ConfirmListener
import app.obrabex.ui.callbacks.PhotoPickerListener
import app.modules.jobs.databinding.AddDisputeFragmentBinding
import app.obrabex.home.vm.DisputeViewModel
import com.app.aydo.R
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale

class AddDisputeFragment : BaseFragment(), ConfirmListener, EasyPermissions.PermissionCallbacks, PositionListener {

    /**
     * Must be set before onCreate or onCreateView, since both read viewModel and the lazy delegate
     * dereferences factory on first access.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var binding: AddDisputeFragmentBinding
    /**
     * Stays null unless the host context implements PhotoPickerListener (see onAttach), so every
     * _listener call below then does nothing.
     */
    var _listener: PhotoPickerListener? = null
    val viewModel: DisputeViewModel by lazy {
        ViewModelProvider(this, factory).get(DisputeViewModel::class.java)
    }
    /**
     * A single dialog is built once and reused, so repeated errorMessage emissions reconfigure the
     * same instance instead of stacking new dialogs.
     */
    private val dialog by lazy {
        AlertDialog.Builder(requireContext()).create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no "output" argument the view model keeps its own defaults and jobMinimal stays
        // unset, which makes onReject send -1 as the job id.
        arguments?.getParcelable<JobMinimal>("output")?.apply {
            viewModel.run {
                jobMinimal = this@apply
                titleText.set(this@apply.title)
                subtitleText.set("${this@apply.assignedTo?.firstName} ${this@apply.assignedTo?.lastName}.")
            }

        }


    }

    override fun onAttachmentAction(item: Attachment, itemPos: Int, actionId: Int) {
        // The attachment is removed only after the user confirms. itemPos is the adapter position
        // at the time the action was raised.
        showConfirmDialog(
            R.string.delete_attachment,
            callAPI = {
                viewModel.run {
                    val value = attachments.value
                    removeAttachment(value, itemPos)
                    // Writing the list back through the setter lets observers, such as the adapter
                    // in onViewCreated, receive the change.
                    attachments.value = value
                }
            })

    }

    override fun onPositionSelected(position: Int) {
        // The first argument is 10 minus the number of PDF attachments; with 3 PDFs the picker is
        // told 7. Only image and video attachments are passed as the current selection.
        _listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType("pdf").size
            , true, true, false, false, viewModel.attachments.value.filterAttachmentsByType("image", "video"),
            R.string.select_media, 21

        )

    }

    override fun onPositionChanged(position: Int) {
        // This mirrors onPositionSelected for documents: 10 minus the image and video count, with
        // only PDFs passed as the current selection.
        _listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType("image", "video").size,
            false, false, true, false, viewModel.attachments.value.filterAttachmentsByType("pdf"),
            R.string.select_documents, 31

        )
    }

    override fun onActionIndex(id: Int) {
        context?.let {
            if (EasyPermissions.hasPermissions(it, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                val chooser = PhotoOrFileDialogFragment()
                chooser.arguments = Bundle().apply { putInt("id", id) }
                chooser.show(childFragmentManager, "Choose")
            } else {
                // The request code is the action id, so onPermissionsGranted can call
                // onActionIndex again with the same id and open the chooser.
                EasyPermissions.requestPermissions(
                    this, getString(R.string.rationale_doc_picker), id,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.run {
            usecase.uploadState.observe(viewLifecycleOwner, { status ->
                // Upload states are told apart by their position in the enum
                when (status?.ordinal) {
                    null -> {
                        hideProgress()
                        viewModel.isSubmitted = false
                    }
                    0 -> {
                        if (viewModel.isSubmitted)
                            showProgress()
                    }
                    1 -> {
                        hideProgress()
                        if (viewModel.isSubmitted)
                            viewModel.isSubmitted = false
                    }
                    // The failure toast appears only for a submit this screen started, and the
                    // flag is then cleared so the toast does not repeat on later emissions.
                    2 -> {
                        hideProgress()
                        if (viewModel.isSubmitted) {
                            showToast(getString(R.string.unable_to_raise_dispute))
                            viewModel.isSubmitted = false
                        }
                    }
                    else -> {
                        hideProgress()
                        viewModel.isSubmitted = false

                    }
                }

            })
            // Any non-null value is shown in the message after a hash sign in the accent colour,
            // between the submitted and reviewed strings. OK dismisses through
            // DismissClickListener, and cancelling goes through CancelDialogListener.
            usecase.errorMessage.observe(viewLifecycleOwner, {
                it?.apply {
                    dialog.run {
                        val sb = SpannableBuilder()
                        sb.append(getString(R.string.your_dispute_has_been_submitted))
                        sb.append("#${this@apply}", ForegroundColorSpan(getColorCompat(R.color.colorAccent)))
                        sb.append(getString(R.string.will_be_reviewd_shortly))
                        setTitle(getString(R.string.submitted))
                        setCancelable(true)
                        setMessage(sb.build())
                        setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.okay), DismissClickListener(this@AddDisputeFragment))
                        setOnCancelListener(CancelDialogListener(this@AddDisputeFragment))
                        // Prevents a second show call when a new value arrives while the dialog is
                        // already on screen.
                        if (!dialog.isShowing)
                            dialog.show()

                    }
                }

            })
        }

    }

    /**
     * The submit is sent only when validation passes. Only a valid form is marked as submitted, so
     * only its result drives the toast and flag handling.
     */
    override fun onReject() {


        if (viewModel.validationGroup.isValid) {
            viewModel.isSubmitted = true
        } else {
            return
        }

        viewModel.run {
            // Null inputs are sent as empty strings or an empty list, and a missing job as id -1,
            // so the call always receives non-null arguments.
            usecase.uploadAttachments(
                reasonInput.value ?: ""
                , detailsInput.value ?: "",
                attachments.value ?: emptyList()
                , jobMinimal?.id ?: -1
            )

        }
    }

    override fun onIndexed(item: Attachment, itemPos: Int) {

        // Types are matched by substring in this order, so a fileType containing both "image" and
        // "pdf" goes only to onImageSelected. A type matching none of the three is ignored.
        item.apply {
            if (fileType.contains("image"))
                _listener?.onImageSelected(fileUri, url)
            else if (fileType.contains("pdf"))
                _listener?.onImageRemoved(fileUri, url)
            else if (fileType.contains("video"))
                _listener?.onImageOpened(fileUri, url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddDisputeFragmentBinding.inflate(inflater, container, false)
            .apply {
                // The layout binds to this fragment for its actions and to viewModel for its data.
                // Setting the lifecycle owner lets LiveData bound in the layout update the views.
                lifecycleOwner = this@AddDisputeFragment
                disputeActions = this@AddDisputeFragment
                disputeData = viewModel

            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_gray)

        val adapter = AttachmentAdapter(1, this)
        binding.rvImages.run {
            layoutManager = LinearLayoutManager(this@AddDisputeFragment.context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
        viewModel.attachments.observe(viewLifecycleOwner, {
            adapter.run {
                // The whole list is redrawn on each emission, because of the explicit
                // notifyDataSetChanged after submitList.
                submitList(it)
                notifyDataSetChanged()
            }
        })

        binding.etDisputeReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the hint row, so picking it clears reasonInput instead of storing
                // the hint text.
                val selectedItem = if (position != 0) binding.etDisputeReason.selectedItem as String else null
                if (selectedItem != null) {
                    // Keep the reason in the language of the current locale
                    val isArabic = Locale.getDefault().language == "ar"
                    // reasonsEn and reasonsAr are read as parallel lists: if the selected text is
                    // at index 2 in reasonsEn and the locale is Arabic, reasonsAr[2] is stored.
                    // Text found in neither list is stored unchanged.
                    val indexEn = viewModel.reasonsEn.indexOf(selectedItem)
                    val indexAr = viewModel.reasonsAr.indexOf(selectedItem)
                    var value: String = selectedItem
                    if (indexEn >= 0) {
                        if (isArabic)
                            value = viewModel.reasonsAr[indexEn]
                    } else if (indexAr >= 0 && !isArabic) {
                        value = viewModel.reasonsEn[indexAr]
                    }
                    viewModel.reasonInput.set(value)
                } else {
                    viewModel.reasonInput.set(null)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
        context?.let {
            // The adapter is attached only while a context is available, and the first string of
            // dispute_reasons serves as the greyed, disabled hint.
            binding.etDisputeReason.adapter = ReasonSpinnerAdapter(it, it, R.layout.filter_text_item, R.id.filterText,
                resources.getStringArray(R.array.dispute_reasons), this@AddDisputeFragment)
        }


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement PhotoPickerListener leave _listener null, and the attachment
        // and text callbacks then do nothing.
        if (context is PhotoPickerListener) {
            _listener = context
        }
    }

    override fun onAccept() {
        // The fragment's tag is forwarded, so the host can tell which screen raised the accept.
        _listener?.onText(tag)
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
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied
        // calls on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        onActionIndex(requestCode)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A plain denial does nothing. The settings screen is offered only when the system will no
        // longer show the permission prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .build()
                .show()
        }
    }

    override fun onPostDestroy() {
    }

    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        // The base handling runs first, and then the host is told to cancel.
        _listener?.onCancel()

    }

    /**
     * Items are built on context1 with layout i and text view i1. The owner reference is used only
     * to resolve the hint colour.
     */
    class ReasonSpinnerAdapter(context: Context, context1: Context, i: Int, i1: Int, strings: Array<String>, val owner: AddDisputeFragment) : ArrayAdapter<String>(context1, i, i1, strings) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = super.getView(position, convertView, parent)
            if (position == 0 && view is TextView) {
                // Only row 0 gets the hint colour. Recycled views for other rows keep whatever
                // colour the inflated layout gives them.
                view.setTextColor(owner.getColorCompat(R.color.hint_color))
            }
            return view
        }

        override fun isEnabled(position: Int): Boolean {
            // Disable the first item from Spinner
            // First item will be use for hint
            return position != 0
        }
    }
}
