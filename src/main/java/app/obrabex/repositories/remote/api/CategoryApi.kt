/*
 * Fetches categories and services by a search query. Services can be narrowed by category_id, and
 * passing null leaves that parameter out of the URL, as Retrofit does with null query values.
 */
package app.obrabex.repositories.remote.api

import app.obrabex.datainterfaces.models.Category
import app.obrabex.datainterfaces.models.Service
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryApi {
    @GET("categories")
    fun getCategories(
        @Query("query") query: String): Deferred<Response<List<Category>>>

    @GET("services")
    fun getServices(
        @Query("query") query: String,
        @Query("category_id") categoryId: Int?): Deferred<Response<List<Service>>>
}
