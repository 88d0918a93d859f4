/*
 * Declares the suspend contract for sending a ReportInput, with loading state toggled through
 * onLoading and the outcome reported by callback.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReportInput

interface ReportSubmitter {
    /**
     * Suspend function; success delivers no value, while failure delivers a Message to onError.
     */
    suspend fun submitReport(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, reportInput: ReportInput)
}
