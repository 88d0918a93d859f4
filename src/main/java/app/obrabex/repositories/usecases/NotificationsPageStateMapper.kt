/*
 * Stateless singleton handed to switchMap, so one pageState LiveData can be observed across
 * notification data sources. switchMap stops observing the old source's LiveData once a new source
 * arrives.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.repositories.pagination.NotificationsDataSource

/**
 * Lets switchMap follow whichever data source is current's pageState.
 */
internal object NotificationsPageStateMapper: Function<NotificationsDataSource, LiveData<PageState>> {
    override fun apply(input: NotificationsDataSource): LiveData<PageState> {
        return input.pageState
    }
}
