package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.repositories.pagination.PortfolioDataSource

/**
 * Hands switchMap the live source's pageState, so paging status follows each new source.
 */
object PageStateMapper : Function<PortfolioDataSource, LiveData<Any>> {
    override fun apply(input: PortfolioDataSource): LiveData<Any> {
        return input.pageState
    }
}
