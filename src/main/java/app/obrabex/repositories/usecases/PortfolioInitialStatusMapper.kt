/*
 * Shared, stateless mapper: as portfolio data sources are replaced, switchMap applies it to each
 * new one and drops its observer on the previous source's initialStatus.
 */
package app.obrabex.repositories.usecases

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.obrabex.datainterfaces.models.PageStatus
import app.obrabex.repositories.pagination.PortfolioDataSource

/**
 * Hands switchMap the live source's initialStatus, so status follows each new source.
 */
object PortfolioInitialStatusMapper : Function<PortfolioDataSource, LiveData<PageStatus>> {
    override fun apply(input: PortfolioDataSource): LiveData<PageStatus> {
        return input.initialStatus
    }
}
