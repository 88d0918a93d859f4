/*
 * Declares portfolio editing: attaching a file with its category, title and video flag, and
 * updating or deleting a portfolio by id. Upload status is exposed as LiveData, and clear and
 * cancel take no arguments.
 */
package app.obrabex.repository

import androidx.lifecycle.LiveData

import app.obrabex.datainterfaces.models.Attachment
import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioInput
import app.obrabex.datainterfaces.models.PortfolioOutput

interface PortfolioViewModel {

    fun clear()

    fun cancel()

    fun getUploadStatus(): LiveData<DocumentUploadStatus>

    /**
     * Saves under an explicit portfolioId and returns the saved PortfolioOutput through onSuccess.
     */
    suspend fun updatePortfolio(onLoading: (Boolean) -> Unit, onSuccess: (PortfolioOutput) -> Unit, onError: (Message) -> Unit, portfolioId: Int, input: PortfolioInput)

    /**
     * Attaches a single document; categoryId is boxed and can hold null, unlike the int ids
     * elsewhere.
     */
    fun attachFile(document: Attachment, categoryId: Int?, title: String, isVideo: Boolean)

    /**
     * The int id is named postData, and onComplete receives no value.
     */
    suspend fun deletePortfolio(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, postData: Int)
}
