package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.repositories.pagination.UserDataSource

/**
 * The cast is unchecked; erasure means it never fails at runtime.
 */
object PageStateMapper : Function<UserDataSource, LiveData<Any>> {
    override fun apply(input: UserDataSource): LiveData<Any> {
        return input.pageState as LiveData<Any>
    }
}
