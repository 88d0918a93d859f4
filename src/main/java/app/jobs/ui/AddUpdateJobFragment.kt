/*
 * Shows a form for creating or editing a job and passes what the user does to the hosting
 * ServiceCategoryListener. onCreate hands the job, service and post-similar flag from the
 * arguments to AddUpdateJobViewModel, then starts the job-detail and budget-info loads on the view
 * model's scope. The view binds three horizontal attachment lists and observes the view model's
 * LiveData for upload status, create-job results, currency options and the chosen currency. Each
 * of those observers either updates the UI or starts another load. Attachment picking needs
 * WRITE_EXTERNAL_STORAGE. The permission request uses the action id as its request code, so a
 * later grant runs the same action again.
 */
package app.jobs.ui

import android.Manifest
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service
import app.adapters2.AttachmentAdapter
import app.obrabex.ui.fragments.BaseFragment
import app.ui.common.filterAttachmentsByType
import app.ui.common.hideProgress
import app.ui.common.loadingProgressListener
import app.ui.mode.ViewMode
import app.ui.common.removeAttachment
import app.ui.common.showProgress
import app.obrabex.ui.callbacks.JobActionListener
import app.obrabex.ui.callbacks.ServiceCategoryListener
import app.core.jobs.databinding.AddUpdateJobFragmentBinding
import app.obrabex.home.vm.AddUpdateJobViewModel
import app.obrabex.home.vm.BudgetInfoContinuation
import app.obrabex.home.vm.JobDetailContinuation
import app.obrabex.home.vm.getUserCurrency
import app.obrabex.home.vm.postJob
import com.app.aydo.R
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import java.util.Calendar

class AddUpdateJobFragment : BaseFragment(), JobActionListener, EasyPermissions.PermissionCallbacks {

    /**
     * Set in onAttach only when the host context implements ServiceCategoryListener. Otherwise it
     * stays null and every listener?. call in this class does nothing.
     */
    var listener: ServiceCategoryListener? = null
    private lateinit var binding: AddUpdateJobFragmentBinding

    /**
     * Must be assigned before onCreate runs, because onCreate is the first reader of viewModel.
     * Reading a lateinit property before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Lazy and scoped to this fragment, so the view model is created on first access with factory
     * and then reused by every lifecycle callback.
     */
    val viewModel by lazy {
        ViewModelProvider(
                this,
                factory
        )[AddUpdateJobViewModel::class.java]
    }

    /**
     * Runs only when isCreating is true and job2 already has an id. Errors open the network dialog
     * with the tag "jobGet", which onTextCopied matches to call this method again.
     */
    fun loadJob(){
        if (viewModel.isCreating.get()){
            val onLoading = loadingProgressListener(this)
            val onError: (Message) -> Unit = { bundle ->
                val code = bundle.code
                val message = bundle.message
                showNetworkStateDialog(code, message, "jobGet")
            }
            if (viewModel.job2?.id != null){
                viewModel.scope.launch {
                    JobDetailContinuation(
                            viewModel, onLoading,
                            onError
                    )
                }
            }
        }
    }
    /**
     * onResult is empty, so a successful load changes nothing in the fragment itself. Errors use
     * the tag "GET_BUDGET_INFO", which onTextCopied matches to retry.
     */
    fun loadBudgetInfo(){
        val onLoading = loadingProgressListener(this)
        val onError: (Message) -> Unit = { bundle ->
            val code = bundle.code
            val message = bundle.message
            showNetworkStateDialog(code, message, "GET_BUDGET_INFO")
        }
        val onResult: () -> Unit = {}
        viewModel.scope.launch {
            viewModel.getUserCurrency(
                    onLoading,
                    onResult,
                    onError
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ServiceCategoryListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones written in create. When there are no arguments,
        // viewModel.loadJob is skipped but both loads below still start.
        arguments?.run {
            val jobOutPut = getParcelable<JobOutput>("output")
            val service = getParcelable<Service>("service")
            val postSimilarForOnline = getBoolean("postSimilar", false)
            viewModel.loadJob(jobOutPut, service, postSimilarForOnline)
        }
        // Called after viewModel.loadJob so that isCreating and job2 already reflect the arguments
        // when loadJob checks them.
        loadJob()
        loadBudgetInfo()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = AddUpdateJobFragmentBinding.inflate(inflater, container, false)
        // A lifecycle owner lets LiveData expressions in the layout update while this fragment is
        // active.
        binding.lifecycleOwner = this
        binding.fragment = this
        binding.model = viewModel
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setBackgroundResource(R.color.background_color_blue)
        // The number given to each adapter matches the type switch in onAttachmentAction (1
        // images, 2 files, 3 others) and the ids handled in onActionIndex.
        val listAdapter = AttachmentAdapter(1, this)
        val listAdapterFiles = AttachmentAdapter(2, this)
        val listAdapterOthrs = AttachmentAdapter(3, this)
        // Each RecyclerView gets its own layout manager, because a LinearLayoutManager cannot be
        // attached to two RecyclerViews at once.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.layoutManager = layoutManager
        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVideos.layoutManager = layoutManager2
        val layoutManager3 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDocs.layoutManager = layoutManager3
        binding.rvImages.adapter = listAdapter
        binding.rvVideos.adapter = listAdapterFiles
        binding.rvDocs.adapter = listAdapterOthrs
        // Animates the layout changes that follow a change of checked option in the group.
        binding.optionGroup.setOnCheckedChangeListener { _, _ ->
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
        viewModel.imageAttachments.observe(
                viewLifecycleOwner,
                Observer {
                    listAdapter.submitList(it)
                    // onAttachmentAction writes the same list object back after removing an item.
                    // Forcing a full refresh makes the removal show even if the adapter's diffing
                    // sees an unchanged list.
                    listAdapter.notifyDataSetChanged()
                }
        )
        viewModel.fileAttachments.observe(
                viewLifecycleOwner,
                Observer {
                    listAdapterFiles.submitList(it)
                    listAdapterFiles.notifyDataSetChanged()
                }
        )
        viewModel.otherAttachments.observe(
                viewLifecycleOwner,
                Observer {
                    listAdapterOthrs.submitList(it)
                    listAdapterOthrs.notifyDataSetChanged()
                }
        )

    }

    override fun onSaved() {
        // An untagged fragment sends an empty string instead of null.
        listener?.onServiceChosen(viewModel.selectedService, tag ?: "")
    }

    override fun onUpdated() {
        val myCalendar: Calendar = Calendar.getInstance()
        val jobSchedule = viewModel.job2?.schedule
        if (jobSchedule != null) {
            // The instant is set first and the zone second, so the instant is kept and YEAR, MONTH
            // and DAY_OF_MONTH are read in the job's zone. For example, 23:30 UTC in a UTC+2 zone
            // shows the next day. Without a schedule, the picker starts at now in the default
            // zone.
            myCalendar.timeInMillis = jobSchedule.millis
            myCalendar.timeZone = jobSchedule.zone.toTimeZone()
        }
        // The callback receives the same Calendar that seeds the dialog, so the chosen date is
        // applied on top of the job's existing time of day and zone.
        val date: DatePickerDialog.OnDateSetListener =
                DatePickerCallback(
                        this,
                        myCalendar
                )

        context?.run {
            val dialog = DatePickerDialog(
                    this,
                    date,
                    myCalendar[Calendar.YEAR],
                    myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]
            )
            // The earliest selectable date is three hours from now
            val minDate = Calendar.getInstance()
            // Only three hours are added, so today remains selectable until 21:00. After that,
            // minDate falls on tomorrow.
            minDate.add(Calendar.HOUR, 3)
            dialog.datePicker.minDate = minDate.timeInMillis
            // The latest selectable date is one month from now
            val maxDate = Calendar.getInstance()
            // Calendar clamps month overflow. Starting from 31 January, this gives the last day of
            // February.
            maxDate.add(Calendar.MONTH, 1)
            dialog.datePicker.maxDate = maxDate.timeInMillis
            dialog.show()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Progress is shown only when something has set viewModel.hasLoaded. Uploads started while
        // it is false finish without any listener callback.
        viewModel.useCase.getUploadStatus().observe(
                viewLifecycleOwner,
                Observer { status ->
                    when (status) {
                        DocumentUploadStatus.LOADING -> {
                            if (viewModel.hasLoaded) {
                                showProgress()
                            }
                            return@Observer
                        }
                        DocumentUploadStatus.SUCCESS -> {
                            hideProgress()
                            // Progress is always hidden on success, but the host is told only for
                            // an upload that had hasLoaded set.
                            if (!viewModel.hasLoaded) return@Observer
                            listener?.onUpdated()

                        }

                        DocumentUploadStatus.CANCELLED-> {
                            hideProgress()
                            if (!viewModel.hasLoaded) return@Observer
                        }
                        else -> hideProgress()
                    }
                    // LOADING returns early and keeps hasLoaded set. Only a terminal status
                    // (SUCCESS, CANCELLED or any other) clears it, so the next upload starts
                    // without progress unless hasLoaded is set again.
                    viewModel.hasLoaded = false
                }
        )

        viewModel.useCase.getCreateJobResult().observe(
                viewLifecycleOwner,
                Observer {
                    // Codes are compared one by one but each code matches at most one branch. 5
                    // and 6 share onEmpty, and any other code triggers no listener call.
                    if (it.code == 1) {
                        listener?.onError()
                    }
                    if (it.code == 2) {
                        listener?.onComplete()
                    }
                    if (it.code == 3) {
                        listener?.onCancelled()
                    }
                    if (it.code == 4) {
                        listener?.onNoResults()
                    }
                    if (it.code == 5 || it.code == 6) {
                        listener?.onEmpty()
                    }
                    if (it.code == 7) {
                        listener?.onLoading()
                    }
                    // A message is shown for every code, including ones with no listener callback.
                    if (it.message.isNotEmpty()) {
                        showToast(it.message)
                    }
                }
        )

        // When editable, the spinner lists the loaded currency options and writes each pick into
        // jobTitleLive. When not editable, it shows only the current value.
        if (viewModel.isEditable.get()){
            binding.spCurrency.onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // This write fires the jobTitleLive observer below, which reloads budget info
                    // for the picked currency.
                    viewModel.jobTitleLive.value = binding.spCurrency.selectedItem as String
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
            viewModel.currencyOptions.observe(
                    viewLifecycleOwner,
                    Observer{
                        // Options can arrive while the fragment is detached. requireContext would
                        // throw then, so the adapter is replaced only while a context exists.
                        if (context != null) {
                            // The value is read from the LiveData rather than the observer
                            // argument. A null value falls back to a single entry holding
                            // R.string.usd.
                            val list = viewModel.currencyOptions.value ?: arrayOf(getString(R.string.usd))
                            binding.spCurrency.adapter = ArrayAdapter<String>(
                                    requireContext(),
                                    R.layout.amount_text_item,
                                    R.id.filterText,
                                    list
                            )
                        }
                    }
            )
        }else{
            binding.spCurrency.adapter = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.amount_text_item,
                    R.id.filterText,
                    arrayOf(viewModel.jobTitleLive.value)
            )
        }
        // Observing delivers any value already set, so budget info is requested once when the view
        // starts and again on every currency change. Errors only show a toast here, with no retry
        // tag.
        viewModel.jobTitleLive.observe(
                viewLifecycleOwner,
                Observer { currency ->
                    val onLoading = loadingProgressListener(this)
                    val onResult: () -> Unit = {

                    }
                    val onError: (Message) -> Unit = { showToast(it.message) }
                    viewModel.scope.launch {
                        BudgetInfoContinuation(
                                viewModel, onLoading,
                                onResult,
                                onError,
                                currency
                        )
                    }
                }
        )
    }

    /**
     * Removal waits for the user to confirm. An unknown type maps to null and nothing is removed.
     */
    override fun onAttachmentAction(
            item: Attachment,
            position: Int,
            type: Int
    ) {
        showConfirmDialog(
                callAPI = {
                    when (type) {
                        1 -> viewModel.imageAttachments
                        2 -> viewModel.fileAttachments
                        3 -> viewModel.otherAttachments
                        else -> null
                    }?.let {
                        val attachments = it.value
                        // removeAttachment receives the current list cast to MutableList, so the
                        // item is removed from the same object the LiveData already holds.
                        removeAttachment(attachments as MutableList<Attachment>?, position)
                        // Assigning the list back is what notifies the observers in onViewCreated.
                        // Without it the list would change silently.
                        it.value = attachments
                    }

                },
                titleResId = R.string.delete_attachment
        )
    }

    override fun onPermissionsDenied(
            requestCode: Int,
            perms: MutableList<String>
    ) {
        // The settings dialog appears only for a permanent denial. An ordinary denial leaves the
        // action unperformed with no further prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Example: isCreating true, job2 status 1 and a valid title fails the condition, so the
     * listener gets onText(tag) at once. With status 0, the draft dialog appears instead.
     */
    override fun onPrimaryClick() {
        // Offer to save a draft unless an existing job that is no longer a draft is being edited
        if (viewModel.titleField.isValid() &&
                (!viewModel.isCreating.get() || (viewModel.isCreating.get() && viewModel.job2?.status == 0))) {
            val onSaveDraft: () -> Unit = {
                saveDraft(type = 0)
            }
            val onDiscard: () -> Unit = {
                listener?.onText(tag)
            }
            context?.let {
                AlertDialog.Builder(it).apply {
                    setTitle(R.string.save_as_draft)
                    setMessage(getString(R.string.do_you_want_to_save_as_draft))
                    // Yes posts the job with type 0 and does not call onText. No calls onText
                    // without posting.
                    setPositiveButton(R.string.yes) { _, _ ->
                        onSaveDraft()
                    }
                    setNegativeButton(R.string.no) { _, _ ->
                        onDiscard()
                    }
                    show()
                }
            }
        }else {
            listener?.onText(tag)
        }
    }

    override fun onSecondaryClick() {
        // Type 1 here, while the draft dialog posts type 0. Both reach viewModel.postJob through
        // saveDraft.
        saveDraft(type = 1)
    }

    /**
     * Both branches launch viewModel.postJob(type) on the view model scope. The method returns
     * before the post finishes.
     */
    fun saveDraft(type: Int) {
        if (type == 0) {
            viewModel.scope.launch {
                viewModel.postJob(type)
            }
        } else {
            viewModel.scope.launch {
                viewModel.postJob(type)
            }
        }
    }

    override fun onTertiaryClick() {
        // Uses the fragment tag, or an empty string when none is set.
        listener?.onSearchSubmitted(ViewMode.FOR_JOB, tag ?: "")
    }

    /**
     * The match is on a substring of fileType, checked in order image, pdf, video. For example,
     * "image/png" reaches onImageSelected, "application/pdf" reaches onImageRemoved, and a type
     * matching none is ignored.
     */
    override fun onIndexed(item: Attachment, position: Int) {
        if (item.fileType.contains("image")) {
            listener?.onImageSelected(
                    item.fileUri,
                    item.url
            )
        } else if (item.fileType.contains("pdf")) {
            listener?.onImageRemoved(
                    item.fileUri,
                    item.url
            )
        } else if (item.fileType.contains("video")) {
            listener?.onImageOpened(
                    item.fileUri,
                    item.url
            )
        }
    }

    /**
     * The tags compared here are the ones passed to showNetworkStateDialog in loadJob and
     * loadBudgetInfo, so each dialog action retries only its own load.
     */
    override fun onTextCopied(endpointTag: String) {
        super.onTextCopied(endpointTag)
        if (endpointTag == "jobGet") loadJob()
        if (endpointTag == "GET_BUDGET_INFO") loadBudgetInfo()
    }

    override fun onTextShared(
        endpointTag: String
    ) {
        // Runs the same logic as the primary button, including the draft dialog.
        super.onTextShared(endpointTag)
        onPrimaryClick()
    }

    override fun onFinished() {
        // Forwards selectedCategory with the fragment tag, or an empty string when untagged.
        listener?.onCategorySelected(
                viewModel.selectedCategory,
                tag ?: ""
        )
    }

    override fun onActionIndex(id: Int) {
        // Without a context nothing happens. Ids other than 1, 2 and 3 are ignored even when
        // permission is granted.
        context?.let { ctx ->
            if (EasyPermissions.hasPermissions(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                when (id) {
                    1 -> listener?.onAttachmentsChanged(
                            10,
                            true,
                            false,
                            false,
                            false,
                            viewModel.imageAttachments.value.filterAttachmentsByType("image"),
                            R.string.select_images,
                            11
                    )
                    2 -> listener?.onAttachmentsChanged(
                            10,
                            false,
                            true,
                            false,
                            false,
                            viewModel.fileAttachments.value.filterAttachmentsByType(
                                    "video"),
                            R.string.select_media,
                            21
                    )
                    3 -> listener?.onAttachmentsChanged(
                            10,
                            false,
                            false,
                            true,
                            false,
                            viewModel.otherAttachments.value.filterAttachmentsByType(
                                    "pdf"),
                            R.string.select_documents,
                            32
                    )
                    else -> Unit
                }

            } else {
                // The action id becomes the request code, so onPermissionsGranted can rerun the
                // same action.
                EasyPermissions.requestPermissions(
                        this,
                        getString(R.string.rationale_doc_picker),
                        id,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    override fun onPostDestroy() {
        //No op
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
        )
    }

    override fun onPermissionsGranted(
            requestCode: Int,
            perms: MutableList<String>
    ) {
        // Reruns the action that asked for permission, now that the permission check passes.
        onActionIndex(requestCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The only builder of the argument bundle read in onCreate. Any null service or output is
     * stored as null and passed on to viewModel.loadJob.
     */
    companion object Factory {
        /**
         * The class's simple name, available to callers that need a tag for this fragment.
         */
        val TAG: String = AddUpdateJobFragment::class.java.simpleName

        fun create(
                service: Service? = null,
                output: JobOutput? = null,
                postSimilar: Boolean = false
        ) = AddUpdateJobFragment().apply {
            arguments = Bundle().apply {
                putParcelable("output", output)
                putParcelable("service", service)
                putBoolean("postSimilar", postSimilar)
            }
        }
    }
}
