package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.repositories.pagination.NotificationsDataSource

/**
 * Lets switchMap follow whichever data source is current's initialStatus.
 */
object InitialStatusMapper: Function<NotificationsDataSource, LiveData<Any>> {
    override fun apply(input: NotificationsDataSource): LiveData<Any> {
        return input.initialStatus
    }

}
