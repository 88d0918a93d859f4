package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.repositories.pagination.UserDataSource

/**
 * The cast is unchecked; generic erasure means it cannot fail at runtime.
 */
object InitialStatusMapper : Function<UserDataSource, LiveData<Any>> {
    override fun apply(input: UserDataSource): LiveData<Any> {
        return input.initialStatus as LiveData<Any>
    }
}
