/*
 * Declares one suspend load of the dashboard data, with a Boolean loading callback alongside the
 * result and error callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.DashboardOutput
import app.obrabex.datainterfaces.models.Message

interface DashboardViewModel {
    /**
     * Reports the dashboard through onSuccess and failures through onError as a Message.
     */
    suspend fun loadDashboard(onLoading: (Boolean) -> Unit, onSuccess: (DashboardOutput) -> Unit, onError: (Message) -> Unit)
}
