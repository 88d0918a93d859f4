/*
 * Stateless singleton handed to switchMap over the current notifications data source, so
 * initialStatus is always read from the newest source.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageStatus
import app.obrabex.repositories.pagination.NotificationsDataSource

/**
 * Lets switchMap follow whichever data source is current's initialStatus.
 */
internal object NotificationsInitialStatusMapper: Function<NotificationsDataSource, LiveData<PageStatus>> {
    override fun apply(input: NotificationsDataSource): LiveData<PageStatus> {
        return input.initialStatus
    }

}
