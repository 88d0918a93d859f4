/*
 * Declares a Listing of portfolios filtered by an optional category id, and a suspend update of
 * their sort order that accepts a nullable SortPortfolioInput.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.SortPortfolioInput

interface PortfolioSortViewModel {
    fun getPortfolios(categoryId: Int?): Listing<PortfolioOutput>

    /**
     * Both onSuccess and onError receive a Message, so the outcome depends on which callback
     * fires.
     */
    suspend fun updatePortfolioSortOrder(setLoading: (Boolean) -> Unit, onSuccess: (Message?) -> Unit, onError: (Message) -> Unit, input: SortPortfolioInput?)
}
