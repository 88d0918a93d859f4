/*
 * Declares category and service lookups filtered by a query string, each delivering a list through
 * onSuccess. It also declares a synchronous clearLookupCache that takes no arguments and returns
 * nothing.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.Service

interface CategoryRepository {
    fun clearLookupCache()

    suspend fun getCategoryList(onLoading: (Boolean) -> Unit, onSuccess: (List<Category>) -> Unit, onError: (Message) -> Unit, query: String)

    /**
     * Takes the same query as getCategoryList plus a nullable Int id.
     */
    suspend fun getServiceList(onLoading: (Boolean) -> Unit, onSuccess: (List<Service>) -> Unit, onError: (Message) -> Unit, query: String, id: Int?)
}
