/*
 * Declares job creation and editing. addUpdateJob sends the job's fields and media, and its
 * results are read from LiveData streams. Suspend calls load budget information for an address,
 * the user's currency, and an existing job by id.
 */
package app.obrabex.repository

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.LocationInput
import app.obrabex.datainterfaces.models.Message

import org.joda.time.DateTime

interface JobViewModel {
    /**
     * No job is handed to a callback here. The outcome is read from getCreateJobResult, and upload
     * progress from getUploadStatus. categoryId and budget are boxed, so they can hold null. The
     * other numbers are primitives and cannot.
     */
    suspend fun addUpdateJob(categoryId: Int?, title: String, description: String, budgetType: Int, deadline: DateTime?, budget: Double?, minimumTipPercentage: Int, location: LocationInput?, images: List<Attachment>, videos: List<Attachment>, updateDocuments: List<Attachment>, jobPrivacy: Int, preferredSchedule: String, isUrgent: Boolean)

    /**
     * onSuccess receives a String and two Doubles, in that order.
     */
    suspend fun getBudgetInfo(onLoading: (Boolean) -> Unit, onSuccess: (String, Double, Double) -> Unit, onError: (Message) -> Unit, address: String)

    /**
     * Takes no address or coordinates; the address comes back as a String.
     */
    suspend fun getUserCurrency(onLoading: (Boolean) -> Unit, onSuccess: (String) -> Unit, onError: (Message) -> Unit)


    /**
     * Delivers a JobOutput, unlike JobRepository.getJob, which delivers a JobDetail.
     */
    suspend fun getJob(onLoading: (Boolean) -> Unit, onSuccess: (JobOutput) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * clear and cancel take no arguments and return nothing.
     */
    fun clear()

    fun cancel()

    fun getUploadStatus(): LiveData<DocumentUploadStatus>

    fun getCreateJobResult(): LiveData<Message>
}
