/*
 * Shared, stateless mapper for the user list: switchMap applies it to every replacement
 * UserDataSource and then observes only the newest source's initialStatus.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageStatus
import app.obrabex.repositories.pagination.UserDataSource

/**
 * Hands switchMap the live source's initialStatus, so status follows each new source.
 */
object UserInitialStatusMapper : Function<UserDataSource, LiveData<PageStatus>> {
    override fun apply(input: UserDataSource): LiveData<PageStatus> {
        return input.initialStatus
    }
}
