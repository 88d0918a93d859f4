/*
 * Holds the state of a job create or edit form: validated field states, the chosen category,
 * service, location and schedule time, attachment lists and observable flags for the layout. At
 * construction it adds rules to each field and registers two callbacks. Whenever isAnytime or the
 * field group changes, these callbacks recompute canSubmit from the group and from the location
 * field, which is checked on its own. loadJob fills the form from an existing job, or from a
 * service alone, and applyService copies a service into the category and service fields. onCleared
 * cancels the use case and unregisters both callbacks.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.Service
import app.obrabex.repository.JobViewModel
import app.base.vm.BaseViewModel
import app.ui.common.toAttachments
import app.validation.FieldGroup
import app.validation.ValidatedField
import app.validation.fields.FieldState
import app.validation.fields.FieldState as FieldValue
import com.app.aydo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Calendar

class AddUpdateJobViewModel(
    val useCase: JobViewModel,
    application: Application
) : BaseViewModel(application) {

    private val appContext = application.applicationContext

    @JvmField
    val isCreating = ObservableBoolean(false) // Indicates whether or not this job is been created
    val isEditing = ObservableBoolean(false) // Indicates whether or not an existing job is being edited
    @JvmField
    val isAnytime = ObservableBoolean(true) // Indicates whether or not this job is to be done at any location
    @JvmField
    val hasDescription = ObservableBoolean(true) // Indicates whether the loaded job has a service
    @JvmField
    val isRemote = ObservableBoolean(true) // Indicates if the job service is remote
    @JvmField
    val canSubmit = ObservableBoolean(true) // Indicates if the job can be submitted
    var selectedCategory: Category? = null
    var selectedService: Service? = null
    var location: LocationInput? = null
    var scheduleTime: DateTime? = null
    val jobTitleLive = MutableLiveData<String>()
    val currencyOptions = MutableLiveData(arrayOf(getString(R.string.usd)))
    var hasLoaded = false
    @JvmField
    val isEditable = ObservableBoolean(true)
    /**
     * Last job passed to loadJob; it becomes null when loadJob gets no job.
     */
    var job2: JobOutput? = null

    // Form input field states
    @JvmField
    val categoryField = FieldState()
    @JvmField
    val serviceField = FieldState()
    /**
     * FieldValue is an import alias of FieldState, so this field has the same type as the others.
     */
    @JvmField
    val budgetField = FieldValue()
    @JvmField
    val scheduleField = FieldState()
    @JvmField
    val titleField = FieldState()
    @JvmField
    val descriptionField = FieldState()
    @JvmField
    val locationField = FieldState()
    /**
     * The location field is kept out of the group. It is required only when the job is not
     * anytime, and it is checked beside the group. ValidatedField.required lets a field pass
     * unset, so it is set for anytime jobs.
     */
    val formValidator = FieldGroup(
        categoryField, serviceField, budgetField,
        titleField, descriptionField, scheduleField
    )

    /**
     * Image attachments of the job
     */
    val imageAttachments = MutableLiveData<List<Attachment>>()

    /**
     * Video attachments of the job
     */
    val fileAttachments = MutableLiveData<List<Attachment>>()

    /**
     * Document attachments of the job
     */
    val otherAttachments = MutableLiveData<List<Attachment>>()

    /**
     * Runs when isAnytime changes; its body is the same as formCallback's.
     */
    val anytimeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            locationField.setRequired(isAnytime.get())
            // canSubmit is true only when both checks pass; for example, a valid group with an
            // invalid location field gives false.
            canSubmit.set(formValidator.isValid() && locationField.isValid())
        }
    }
    /**
     * Runs on changes of the group's validity and also reapplies the location requirement, so both
     * inputs stay in step.
     */
    val formCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            locationField.setRequired(isAnytime.get())
            canSubmit.set(formValidator.isValid() && locationField.isValid())
        }
    }

    object PriceValidator : ValidatedField.Rule<String>  {
        override fun test(value: String?): Boolean {
            // A null or non-numeric value counts as 0.0 and passes; the range is inclusive, so
            // "400000" passes while "-1" and "400001" fail.
            val price = value?.toDoubleOrNull() ?: 0.0
            return price in 0.0..400_000.0
        }
    }

    /**
     * Checks vm.scheduleTime rather than the text; the text only has to be non-null.
     */
    class ScheduleValidator(
        private val codeRequest: Int,
        private val vm: AddUpdateJobViewModel) : ValidatedField.ValueRule<String>  {

        companion object {
            const val MIN_TIME = 0
            const val MAX_TIME = 1
        }

        override fun test(value: String?): Boolean {
            return when(codeRequest) {
                // The schedule must be strictly more than three hours after now in the device time
                // zone; a null scheduleTime fails.
                MIN_TIME -> value != null && vm.scheduleTime?.isAfter(DateTime.now(DateTimeZone.forTimeZone(Calendar.getInstance().timeZone)).plusHours(3)) == true
                // The schedule must be strictly before now plus one month; a null scheduleTime
                // fails.
                MAX_TIME -> value != null && vm.scheduleTime?.isBefore(DateTime.now(DateTimeZone.forTimeZone(Calendar.getInstance().timeZone)).plusMonths(1)) == true
                else -> throw NullPointerException()
            }
        }
    }


    /**
     * Declared before the init block, so it is already set when init adds it to budgetField;
     * assigning it later does not change the rule already registered.
     */
    var priceValidator: ValidatedField.Rule<String> = PriceValidator

    init {
        categoryField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        serviceField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        budgetField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        budgetField.addRule(null, priceValidator)
        scheduleField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        // Both schedule rules read scheduleTime, which is why loadJob sets scheduleTime before it
        // revalidates.
        scheduleField.addAsyncRule(getString(R.string.schedule_must_be_3_hours_from_now), ScheduleValidator(ScheduleValidator.MIN_TIME, this))
        scheduleField.addAsyncRule(getString(R.string.schedule_cannot_be_greater_then_a_month), ScheduleValidator(ScheduleValidator.MAX_TIME, this))
        titleField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        titleField.addLengthRule(getString(R.string.job_title_should_be_discrete), 0, 60)
        descriptionField.addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        descriptionField.addLengthRule(getString(R.string._1000_char_limit_exceeded), 0, 1000)
        // Gives the location field its first required state, because the callback that keeps it in
        // step is not registered yet.
        locationField.setRequired(isAnytime.get())
        // The attachment lists start empty, so observers never get a null list.
        imageAttachments.value = arrayListOf()
        fileAttachments.value = arrayListOf()
        otherAttachments.value = arrayListOf()
        useCase.clear()
        // The callbacks are registered after every rule is in place, so each recompute sees the
        // full rule set.
        isAnytime.addOnPropertyChangedCallback(anytimeCallback)
        formValidator.addOnPropertyChangedCallback(formCallback)
        currencyOptions.value = arrayOf(getString(R.string.usd))
    }

    /**
     * Load the values of the given job, or of the given service when there is no job
     */
    fun loadJob(job: JobOutput?, service: Service?, isEditing: Boolean) {
        this.job2 = job
        job?.let { jb ->
            this@AddUpdateJobViewModel.isEditing.set(isEditing)
            isCreating.set(!isEditing)
            // isCreating is always the inverse of isEditing, so creating from a job whose status
            // is not 0 makes isEditable false.
            isEditable.set(isEditing || (isCreating.get() && jb.status == 0))
            jobTitleLive.value = jb.currency
            applyService(jb.service)
            titleField.set(jb.title)
            descriptionField.set(jb.description)
            locationField.set(jb.location?.address)
            jb.location?.let { location ->
                this.location = LocationInput(
                    location.lat, location.lng, location.address,
                    location.area, location.city, location.country
                )
            }
            scheduleField.set(jb.schedule?.toString("EEE MMM dd, hh:mm aa"))
            // toInt truncates the budget, so 99.9 is shown as "99".
            budgetField.set("${jb.budget?.toInt()}")
            // Job type 0 means anytime; changing the value fires anytimeCallback, which updates
            // the location requirement and canSubmit.
            isAnytime.set(jb.jobType == 0)
            if(!isEditing) {
                hasDescription.set(jb.service != null)
            }
            // Attachments are copied only when creating from an existing job. Each conversion runs
            // on Dispatchers.IO, and its result is assigned after withContext returns.
            if (isCreating.get() && !isEditing) {
                scope.launch {
                    if (!jb.images.isNullOrEmpty()) {
                        imageAttachments.value = withContext(Dispatchers.IO) { jb.images.toAttachments() }
                    }
                    if (!jb.videos.isNullOrEmpty()) {
                        fileAttachments.value = withContext(Dispatchers.IO) { jb.videos.toAttachments() }
                    }
                    if (!jb.docs.isNullOrEmpty()) {
                        otherAttachments.value = withContext(Dispatchers.IO) { jb.docs.toAttachments() }
                    }
                }
            }
            // scheduleField was set before scheduleTime, so revalidate reruns the schedule rules
            // once the time is present.
            scheduleTime = jb.schedule
            scheduleField.revalidate()
        } ?: service?.let { svc ->
            applyService(svc)
            // Loading from a service alone always leaves the form editable.
            isEditable.set(true)
        }
    }

    fun applyService(svc: Service?) {
        selectedService = svc
        selectedCategory = svc?.category
        // A null service or category shows the anything-else text in the field, while
        // selectedCategory stays null.
        categoryField.set(svc?.category?.name ?: getString(R.string.anything_else))
        serviceField.set(svc?.name ?: getString(R.string.anything_else))
        // isRemote is false when the service or its onlineEnabled flag is null.
        isRemote.set(svc?.onlineEnabled ?: false)
    }

    override fun onCleared() {
        super.onCleared()
        useCase.cancel()
        // Removing the callbacks releases the listeners that the observables and field group still
        // hold.
        isAnytime.removeOnPropertyChangedCallback(anytimeCallback)
        formValidator.removeOnPropertyChangedCallback(formCallback)
    }

}
