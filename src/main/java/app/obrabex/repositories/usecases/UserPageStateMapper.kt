/*
 * Shared, stateless mapper for the user list: switchMap applies it to every replacement
 * UserDataSource and then observes only the newest source's pageState.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.repositories.pagination.UserDataSource

/**
 * Hands switchMap the live source's pageState, so paging status follows each new source.
 */
object UserPageStateMapper : Function<UserDataSource, LiveData<PageState>> {
    override fun apply(input: UserDataSource): LiveData<PageState> {
        return input.pageState
    }
}
