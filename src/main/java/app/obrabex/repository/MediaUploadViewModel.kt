/*
 * Declares saving a listing with attached images or video, observed through nullable LiveData for
 * upload status and save result. It also declares a suspend budget lookup by address.
 */
package app.obrabex.repository

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message

interface MediaUploadViewModel {

    fun clear()

    /**
     * Same signature as JobViewModel.getBudgetInfo.
     */
    suspend fun getBudgetInfo(onLoading: (Boolean) -> Unit, onSuccess: (String, Double, Double) -> Unit, onError: (Message) -> Unit, address: String)

    fun cancel()

    /**
     * Its element type is nullable, so observers must handle null values.
     */
    fun getUploadStatus(): LiveData<DocumentUploadStatus?>

    fun getSaveResult(): LiveData<Message?>

    /**
     * Returns nothing; the outcome is read from getSaveResult and progress from getUploadStatus.
     * categoryId and price are boxed, so they can hold null.
     */
    fun saveListing(id: Int, categoryId: Int?, title: String?, price: Double?, images: List<Attachment>, isVideo: Boolean)
}
