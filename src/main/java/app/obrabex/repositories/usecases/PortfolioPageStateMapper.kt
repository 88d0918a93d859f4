/*
 * Shared, stateless mapper: each time the portfolio data source changes, switchMap calls apply on
 * the new one and moves its observer to that source's pageState.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageState
import app.obrabex.repositories.pagination.PortfolioDataSource

/**
 * Hands switchMap the live source's pageState, so paging status follows each new source.
 */
object PortfolioPageStateMapper : Function<PortfolioDataSource, LiveData<PageState>> {
    override fun apply(input: PortfolioDataSource): LiveData<PageState> {
        return input.pageState
    }
}
