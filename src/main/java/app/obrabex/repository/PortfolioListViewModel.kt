/*
 * Declares fetching and removing one portfolio item by int id. Its callbacks are named setLoading
 * and onFailed, in place of the onLoading and onError names used elsewhere.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput

interface PortfolioListViewModel {
    suspend fun getPortfolio(setLoading: (Boolean) -> Unit, onSuccess: (PortfolioOutput) -> Unit, onFailed: (Message) -> Unit, id: Int)

    /**
     * Names the item by the int id; success reports only through onSuccess, with no data.
     */
    suspend fun removePortfolio(setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onFailed: (Message) -> Unit, id: Int)
}
