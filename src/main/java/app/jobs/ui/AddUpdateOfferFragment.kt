/*
 * Screen for writing a new offer on a job or editing an existing one: it reads a job id, an
 * optional existing inquiry and a currency from its arguments, prefills the view model, and shows
 * the attachments in a horizontal list. Adding images or documents goes through a storage
 * permission check and PhotoOrFileDialogFragment, and attachment events are forwarded to the
 * host's ServiceDetailListener. loadNextPage starts the save through the view model's use case.
 * Two LiveData observers registered in onActivityCreated then drive the progress indicator and
 * turn the save result code into listener calls.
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
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.AttachmentAdapter
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.home.vm.JobInquiryViewModel4 as AddUpdateOfferViewModel
import app.obrabex.ui.callbacks.PagedListener
import app.obrabex.ui.callbacks.ServiceDetailListener
import app.obrabex.ui.fragments.BaseFragment
import app.obrabex.ui.fragments.PhotoOrFileDialogFragment
import app.ui.binding3.SearchFragmentBinding as AddUpdateOfferFragmentBinding
import app.ui.callbacks.PositionListener
import app.ui.common.filterAttachmentsByType
import app.ui.common.hideProgress
import app.ui.common.loadingProgressListener
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import com.app.aydo.R
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class AddUpdateOfferFragment : BaseFragment(), PagedListener,
    PositionListener, EasyPermissions.PermissionCallbacks {
    lateinit var binding:AddUpdateOfferFragmentBinding
    private var listener: ServiceDetailListener? = null
    /**
     * Sends the image attachments with 10 minus the number of pdf attachments as the count. For
     * example, 3 pdfs give 7. Images and pdfs are each counted against the other type here and in
     * onPositionChanged.
     */
    override fun onPositionSelected(id: Int) {
        listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType("pdf").size, true, false,
            false, false,
            viewModel.attachments.value.filterAttachmentsByType("image"),
            R.string.select_images,
            11
        )
    }

    override fun onPositionChanged(id: Int) {
        listener?.onAttachmentsChanged(
            10 - viewModel.attachments.value.filterAttachmentsByType("image").size, false, false,
            true, false,
            viewModel.attachments.value.filterAttachmentsByType("pdf"),
            R.string.select_documents,
            12
        )
    }
    /**
     * Must be assigned before the first access to viewModel, and onCreate already makes that
     * access.
     */
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first use so that factory can be injected after construction.
     */
    val viewModel:AddUpdateOfferViewModel by lazy {
        ViewModelProvider(this, factory)[AddUpdateOfferViewModel::class.java]
    }
    companion object {

        /**
         * The keys written here ("output", "jobId", "currency") must match those read back in
         * onCreate.
         */
        fun newInstance(jobId:Int,inquiry:JobInquries?,currency:String?): AddUpdateOfferFragment {
            val fragment = AddUpdateOfferFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("output", inquiry)
                putInt("jobId", jobId)
                putString("currency", currency)
            }
            return fragment
        }
    }

    /**
     * Does nothing unless at least one of the denied permissions is permanently denied. In that
     * case the user is sent to the app settings screen.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // If a permission is denied, but permanently, then send the user to the system app settings
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            val rationale = requireContext().getString(R.string.rationale_ask_again)
            AppSettingsDialog.Builder(this)
                .setRationale(rationale ?: "")
                .build()
                .show()
        }
    }

    override fun loadNextPage() {

        // budget holds the job id from the arguments (-1 if missing), and the inquiry id is null
        // for a new offer. The attachment list is copied so later edits to the LiveData list do
        // not change what is passed.
        viewModel.jobInquiryUsecase.saveListing(
            viewModel.budget ?: -1, viewModel.jobInquiry?.id,
            viewModel.descriptionValidator.get() ?: "", viewModel.amountValidator.get()?.toDouble() ?: 0.0,
            viewModel.attachments.value?.toList() ?: listOf(), viewModel.loading5.get()
        )
        // This marks a save started from this screen. The uploadStatus observer shows progress
        // only while it is set and clears it on any status other than LOADING.
        viewModel.hasErrors=true
    }

    /**
     * Images go to onImageSelected and pdfs to onImageRemoved. An attachment whose fileType
     * contains neither produces no call.
     */
    override fun onIndexed(item: Attachment, position: Int) {
        val test = item as Attachment
        if (test.fileType.contains("image"))
            listener?.onImageSelected(test.fileUri,test.url)
        else if (test.fileType.contains("pdf")) {
            listener?.onImageRemoved(test.fileUri,test.url)
        }
    }

    /**
     * The id is reused as the permission request code. When the user grants access,
     * onPermissionsGranted calls back here with the same id and the chooser dialog opens. When the
     * fragment has no context, nothing happens.
     */
    override fun onActionIndex(id: Int) {
        context?.let {
            if (EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val fullImageFragmentFragment = PhotoOrFileDialogFragment()
                val bundle = Bundle()
                bundle.putInt("id", id)
                fullImageFragmentFragment.arguments = bundle
                fullImageFragmentFragment.show(
                    childFragmentManager,
                    "Choose"
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.rationale_doc_picker),
                    id,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )

            }
        }
    }
    /**
     * requestCode is the id that onActionIndex passed to requestPermissions, so this retries the
     * same pick.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {onActionIndex(requestCode)}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Progress appears only for a save started by loadNextPage. ERROR, CANCELLED and null
        // just hide it. SUCCESS also notifies the listener if the flag was set.
        viewModel.jobInquiryUsecase.getUploadStatus().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    DocumentUploadStatus.LOADING -> {
                        if (viewModel.hasErrors)
                            showProgress()
                        // the saving flag stays set while the upload is running
                        return@Observer
                    }
                    DocumentUploadStatus.ERROR -> {
                           hideProgress()
                    }
                    DocumentUploadStatus.SUCCESS -> {
                        hideProgress()
                        if (viewModel.hasErrors)
                            listener?.onCameraOpened()
                    }
                    else -> {
                            hideProgress()
                    }
                }
            }else hideProgress()
            // Reached for every status except LOADING, including null, so the save flag is cleared
            // once the upload finishes either way.
            viewModel.hasErrors=false
        })
        viewModel.jobInquiryUsecase.getSaveResult().observe(viewLifecycleOwner, Observer {

            // Codes outside 1 to 7 call no listener method, but their message is still shown.
            when (it!!.code) {
                1 -> listener?.onComplete()
                2 -> listener?.onCancelled()
                3 -> listener?.onError()
                4 -> listener?.onNoResults()
                5, 6 -> listener?.onEmpty()
                7 -> listener?.onLoading()
            }
            // A toast appears for any code, but only when the message is non-empty.
            if (it.message?.isNotEmpty() == true)
                showToast(it.message)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing jobId falls back to -1, and that value is later sent as the first argument
            // of saveListing.
            val jobId = getInt("jobId", -1)
            val inquiry: JobInquries? = getParcelable("output")
            val currency = getString("currency")
            viewModel.budget = jobId
            viewModel.jobInquiry = inquiry
            // An existing inquiry prefills description, amount, currency and attachments and sets
            // loading5, which loadNextPage sends with the save. A new offer only gets the currency
            // passed in.
            if (inquiry != null) {
                viewModel.loading5.set(true)
                viewModel.descriptionValidator.set(inquiry.content)
                viewModel.amountValidator.set(inquiry.amount.toString())
                viewModel.inputText.set(inquiry.currency)
                viewModel.loadAttachments(inquiry)
            } else {
                viewModel.inputText.set(currency ?: "")
            }
        }
        // Runs after the block above so that loadOffer reads the currency that was just stored in
        // inputText.
        loadOffer()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // The layout gets the fragment itself as its viewModel variable and the view model as its
        // listModel variable.
        binding  =   DataBindingUtil.inflate(
            inflater,
            R.layout.add_update_offer_fragment, container, false
        )
        // With a lifecycle owner set, LiveData bound in the layout updates the views while the
        // fragment is active.
        binding .lifecycleOwner = this
        binding .setViewModel(this)
        binding .setListModel(viewModel)
        return binding .root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding .root.setBackgroundResource(R.color.background_color_gray)
        // The fragment is passed as the adapter's callback, so onIndexed, onActionIndex and
        // onAttachmentAction receive the list events.
        val adapter = AttachmentAdapter(1,this)
        val layoutManager = LinearLayoutManager(
            this.context, RecyclerView.HORIZONTAL, false
        );
        binding .rvImages.layoutManager = layoutManager
        binding .rvImages.adapter = adapter
        // Each attachment change is pushed into the adapter, which is then fully redrawn.
        viewModel.attachments.observe(viewLifecycleOwner, AdapterListObserver<Attachment>(adapter))

    }


    override fun onTextShared(endpointTag: String) {
        super.onTextShared(endpointTag)
        // "INFO" is the tag that loadOffer passes to showNetworkStateDialog. Here it hands the
        // fragment's own tag to the listener.
        if (endpointTag == "INFO") listener?.onText(tag)
    }

    private fun loadOffer() {
        // Shows loading progress while the request runs. EmptyCallback fills the callback slot
        // that needs no action. A failure opens a network dialog tagged "INFO".
        viewModel.budgetInfoLambda(loadingProgressListener(this), EmptyCallback, {

            showNetworkStateDialog(it.code, it.message, "INFO")
        }, viewModel.inputText.get() ?: "")
    }
    override fun onAttachmentAction(item: Attachment, position: Int, id: Int) {
        showConfirmDialog(R.string.delete_attachment) {

            // Deletes only after the user confirms the dialog.
            removeAttachment(viewModel.attachments.value, position)
            // Assigning the same list again still makes LiveData notify its observers, so
            // AdapterListObserver resubmits the list after the removal.
            viewModel.attachments.apply {
                value = value
            }
        }
    }
    /**
     * Does not load anything itself; it only reports the fragment's tag to the listener.
     */
    override fun loadFirstPage() {
        listener?.onText(tag)
    }
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        // For the "INFO" dialog this repeats the request that failed.
        if (endpointTag == "INFO") loadOffer()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement ServiceDetailListener, listener stays null and every
        // listener call in this class does nothing.
        if (context is ServiceDetailListener) {
            listener = context
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
