/*
 * Holds the bindable state of a job detail screen and fills it from a JobOutput. bindJob copies
 * the job into observable fields and derives the location text, budget text, status message and
 * countdown. It first sets accepted and assignerOnly, and the later steps read those two flags.
 * The other methods launch helper coroutines on scope and pass each one this view model.
 * selectedIndex and job4 are public state that is never assigned inside this class.
 */
package app.obrabex.home.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.obrabex.datainterfaces.models.AppSetttingsOutput
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.repository.JobRepository
import app.obrabex.home.vm.acceptAndReleasePayment as releasePaymentAndBind
import app.base.vm.BaseViewModel
import app.ui.common.formatTimeAgo
import app.obrabex.base.toCompletionRate
import com.app.aydo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Minutes
import org.joda.time.Period
import java.util.Locale

class JobDetailViewModel(
    val useCase: JobRepository,
    application: Application
) : BaseViewModel(application) {
    /**
     * Defaults to -1 and is assigned only from outside this class.
     */
    var selectedIndex: Int = -1

    val status = ObservableInt(-1)
    val title = ObservableField("")
    val serviceName = ObservableField("")
    val postedBy = ObservableField("")
    /**
     * bindJob stores the owner's avatar URL here.
     */
    val postedByEmail: ObservableField<String> = ObservableField()

    val completionRate = ObservableField("")
    /**
     * Holds posterRating truncated to an Int, not a percentage.
     */
    val completionPercent = ObservableInt(0)
    val postedText = ObservableField("")
    val locationType = ObservableInt(-1)
    val locationText = ObservableField("")
    val postedDate = ObservableField("")

    val emptyText = ObservableField("")
    val budgetText = ObservableField("")

    val hasAssignment = ObservableBoolean()
    val canEdit = ObservableBoolean(false)
    val canCancel = ObservableBoolean(false)
    val expired = ObservableBoolean(false)
    val offerable = ObservableBoolean(false)
    /**
     * Same observable as useCase.getLoadingState(), but offerable reads it only once, during bindJob.
     */
    val featureEnabled = useCase.getLoadingState()

    val description = ObservableField("")
    val documentCount = ObservableInt(0)
    val applicantCount = ObservableInt(0)
    val offerCount = ObservableInt(0)

    val accepted = ObservableBoolean(false)
    val assignerOnly = ObservableBoolean(false)
    val statusMessage = ObservableField("")
    /**
     * bindJob stores the assignee's avatar URL here.
     */
    val aydoerName = ObservableField<String?>()
    val actionLabel = ObservableField("")

    val rating = ObservableInt(0)
    val assignedCompletion = ObservableField("")
    val amountLabel = ObservableField<String?>()

    val timeLeftText = ObservableField("")
    val showCountdown = ObservableBoolean(false)
    val negotiable = ObservableBoolean(false)

    /**
     * Starts as an empty list, so observers see a value before any documents load.
     */
    val documentsLiveData = MutableLiveData<List<DocumentOutput>>(emptyList())

    val pagedInquiries = MutableLiveData<PagedList<JobInquries>>()
    val pagedQuestions = MutableLiveData<PagedList<JobInquries>>()

    var job4: JobOutput? = null

    /**
     * Overwrites every field it touches on each call. Fields it leaves alone keep their values
     * from the previous job.
     */
    fun bindJob(job: JobOutput) {
        serviceName.set(job.service?.name)
        // Builds "First L.", for example firstName "Sam" and lastName "lee" give "Sam L.".
        postedBy.set("${job.owner?.firstName} ${job.owner?.lastName?.take(1)?.uppercase(Locale.getDefault())}.")
        postedByEmail.set(job.owner?.avatar?.url)
        // Uses 0 when toCompletionRate returns null and when totalJobs is null.
        completionRate.set(
            getFormattedString(
                R.string.completion_rate_with_values,
                job.owner?.completionPercentage.toCompletionRate() ?: 0, job.owner?.totalJobs ?: 0
            )
        )
        completionPercent.set(job.owner?.posterRating?.toInt() ?: 0)
        title.set(job.title)
        status.set(job.status)
        description.set(job.description)
        locationType.set(job.jobType ?: -1)
        // A jobType of 1 shows the "anywhere" text. Any other value, including null (mapped to
        // -1), shows the address, or "" when there is none.
        val jobTypeString = when(job.jobType ?: -1) {
            1 -> {
                getString2(R.string.anywhere)
            } else -> {
                job.location?.address ?: ""
            }
        }
        locationText.set(jobTypeString)
        postedText.set("${getString2(R.string.posted)} ${formatTimeAgo(getApplication(), job.createdAt)}")
        // The Joda pattern gives text such as "Mon Jan 05, 03:30 PM" in the default locale.
        postedDate.set(job.schedule?.toString("EEE MMM dd, hh:mm aa"))
        // A null schedule counts as not expired.
        expired.set(job.schedule?.isBeforeNow ?: false)
        emptyText.set("")
        hasAssignment.set(job.isMine)
        // A null list counts as 0, so a job with 2 images and no videos or docs gives 2.
        documentCount.set(
            (job.images?.size ?: 0)
                + (job.videos?.size ?: 0)
                + (job.docs?.size ?: 0)
        )
        // applicantCount takes totalOffers and offerCount takes totalQuestions.
        applicantCount.set(job.totalOffers)
        offerCount.set(job.totalQuestions)
        // True only when the user neither owns the job nor has offered on it.
        canCancel.set(!(job.offeredByMe || job.isMine))
        // canEdit holds the favourite flag that toggleFavoriteJob sends.
        canEdit.set(job.isFavorite)
        // Requires the user's own job with a status from 0 to 2 inclusive, so status 3 gives
        // false.
        offerable.set(job.isMine && job.status >= 0
                && 2 >= job.status
                && featureEnabled.get()
        )

        // With a count of 0, documentsLiveData is not updated and keeps the previous job's list.
        if (documentCount.get() > 0) {
            scope.launch {
                // The list is built on the IO dispatcher in the order images, videos, docs, then
                // assigned back on scope's context.
                documentsLiveData.value = withContext(Dispatchers.IO) {
                    val list = mutableListOf<DocumentOutput>()
                    list.addAll(job.images ?: emptyList())
                    list.addAll(job.videos ?: emptyList())
                    list.addAll(job.docs ?: emptyList())
                    list
                }
            }
        }

        amountLabel.set(job.currency)
        // A status of 1 or less shows the budget (0.0 if null). A status of 2 or more shows the
        // accepted amount, falling back to price.
        val amount = when {
            job.status <= 1 -> job.budget ?: 0.0
            job.status >= 2 -> job.assignment?.acceptedAmount ?: job.price
            else -> 0.0
        }
        // Locale.ENGLISH keeps a dot separator, so 150.0 with "AED" gives "150.0 AED".
        budgetText.set("%.1f %s".format(Locale.ENGLISH, amount, amountLabel.get() ?: ""))
        negotiable.set(job.reviewedByMe ?: false)

        // With no assignment, accepted and assignerOnly are cleared; rating and assignedCompletion
        // keep their values from the previous bind.
        if (job.assignment == null) {
            accepted.set(false)
            assignerOnly.set(false)
        }
        // An assignment must carry assignedTo and its totalJobs, otherwise the !! operators throw
        // a NullPointerException.
        job.assignment?.let { assignment ->
            accepted.set(assignment.assignedToMe)
            assignerOnly.set(assignment.status == 1)
            rating.set(assignment.assignedTo!!.aydoerRating.toInt())
            assignedCompletion.set(
                getFormattedString(
                    R.string.completion_rate_with_values,
                    (assignment.assignedTo?.completionPercentage).toCompletionRate(),
                    assignment.assignedTo?.totalJobs!!
                )
            )
        }

        // Three cases: the user is the assignee, the user owns the job, or neither. In the last
        // case statusMessage, actionLabel and aydoerName keep their earlier values.
        if (accepted.get()) {
            if (job.status == 2 && !assignerOnly.get()) {
                statusMessage.set(
                    getString2(R.string.aydoer_has_60_minutes_to_accept_your_assignment_if_no_acceptance_received_during_this_time_you_can_assign_your_job_to_another)
                )
            }
            actionLabel.set(getString2(R.string.you))
            aydoerName.set(job.assignment?.assignedTo?.avatar?.url)
            // Status 3 replaces the message, status 2 clears it only for assignerOnly, and any
            // other status clears it.
            when (job.status) {
                3 -> {
                    statusMessage.set(getString2(R.string.job_will_automatically_be_accepted_after_24_hours))
                }
                // An assignment not yet accepted keeps the 60-minute message set above.
                2 -> if (assignerOnly.get()) statusMessage.set("")
                else -> statusMessage.set("")
            }
        } else if (job.isMine) {
            // For the owner, status 2 picks between "waiting to finish" and "60 minutes to accept"
            // based on assignerOnly.
            statusMessage.set(when (job.status) {
                3 -> getString2( R.string.aydoer_has_marked_the_job_complete_job_will_automatically_be_accepted_after_24_hours)
                2 -> getString2(
                    if (assignerOnly.get()) R.string.waiting_for_aydoer_to_finish_the_job
                    else R.string.aydoer_has_60_minutes_to_accept_your_assignment_if_no_acceptance_received_during_this_time_you_can_assign_your_job_to_another)
                else -> ""
            })
            val ayderFname: String? = job.assignment?.assignedTo?.firstName
            val aydoerlname: String? = job.assignment?.assignedTo?.lastName?.take(1)?.uppercase(Locale.getDefault())
            // Gives "First L." for the assignee, in the same form as postedBy.
            actionLabel.set("$ayderFname $aydoerlname.")
            aydoerName.set(job.assignment?.assignedTo?.avatar?.url)
        }

        // Countdown: 60 minutes to accept an assignment, or 24 hours until a completed job is auto-accepted
        var timeleft = ""
        var scheduledOn: DateTime? = null
        // The 60-minute countdown runs only for a status-2 assignment that is not yet
        // assignerOnly, seen by the owner or the assignee.
        if (job.status == 2 && !assignerOnly.get()
            && (job.isMine || accepted.get()) && job.assignment?.createdAt != null) {
            showCountdown.set(true)
            scheduledOn = job.assignment?.createdAt?.plusMinutes(60)
            // minutesBetween(deadline, now) is negative while the deadline is ahead. Created at
            // 10:00 and viewed at 10:45, the deadline is 11:00, the difference is -15, and the
            // text shows 15. Once past the deadline it shows 0.
            val difference =
                Minutes.minutesBetween(scheduledOn, DateTime.now())
            timeleft =
                getFormattedString(
                    R.string.min_left,
                    if (difference!!.minutes < 0) Math.abs(difference.minutes) else 0
                )
        } else if (status.get() == 3 && job.completedOn != null) {
            // The period runs from now to completedOn plus 24 hours. Completed at 09:00 and viewed
            // at 20:30 the same day, it is 12 hours 30 minutes.
            val period = Period(DateTime.now(), job.completedOn?.plusHours(24)
                ?: scheduledOn)
            try {
                // Joda's toStandardSeconds throws when the period holds months or years, and the
                // catch below handles that case.
                val seconds = period.toStandardSeconds()
                if (seconds!!.seconds > 0) {
                    showCountdown.set(true)
                    // With at least one hour left the text shows hours and minutes, otherwise
                    // minutes only.
                    timeleft = if (period.hours > 0) {
                        getFormattedString(
                            R.string.hour_and_mint_left,
                            period.hours,
                            period.minutes
                        )
                    } else {
                        getFormattedString(
                            R.string.min_left,
                            period.minutes
                        )
                    }
                } else {
                    // Once the 24 hours have passed the countdown is hidden, but the text still
                    // reads 0 minutes.
                    showCountdown.set(false)
                    timeleft = getFormattedString(
                        R.string.min_left,
                        0
                    )
                }
            } catch (e: Exception) {
                // On an exception timeleft stays "", so the text is cleared.
                showCountdown.set(false)
            }
        } else {
            showCountdown.set(false)
        }

        // Always set, so a job without a countdown clears the previous job's text.
        timeLeftText.set(timeleft)
    }

    fun loadAppSettings(
        onLoading: (Boolean) -> Unit,
        onSuccess: (AppSetttingsOutput) -> Unit,
        onError: (Message) -> Unit
    ) {
        scope.launch {
            // The callbacks are forwarded unchanged to the repository.
            useCase.getAppSettings(onLoading, onSuccess, onError)
        }
    }

    /**
     * Loads the job with id selectedIndex, binds it and pages its offers and questions.
     */
    fun getJobDetail(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            GetJobDetailCoroutine(this@JobDetailViewModel, onLoading, onComplete, onError).run()
        }
    }

    fun acceptAndReleasePayment(onLoading: (Boolean) -> Unit, onDone: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            // The top-level function is imported under an alias. Without it, this call would
            // resolve to this member and recurse.
            releasePaymentAndBind(onLoading, onDone, onError)
        }
    }

    fun declineJob(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            // The loader gets this view model and the caller's callbacks.
            JobDeclineLoader(this@JobDetailViewModel, onLoading, onComplete, onError).load()
        }
    }

    fun markJobComplete(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit) {
        scope.launch {
            // The helper gets this view model and the caller's callbacks.
            MarkJobCompleteCoroutine(this@JobDetailViewModel, onLoading, onComplete, onError).run()
        }
    }

    /**
     * Sends the favourite flag held in canEdit; the result is not reported back.
     */
    fun toggleFavoriteJob() {
        scope.launch {
            // ToggleFavoriteJob is called through its invoke operator with three no-op callbacks.
            ToggleFavoriteJob(this@JobDetailViewModel, {}, {}, {})()
        }
    }
}
