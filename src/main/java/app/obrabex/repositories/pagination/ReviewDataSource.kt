/*
 * Pages through one user's reviews, filtered by reviewStatus. Each page is fetched on the IO
 * dispatcher, and the result or failure is reported through fetchPage's callbacks.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.Review
import app.obrabex.datainterfaces.models.ReviewPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ReviewDataSource(
    val userId: Int,
    val reviewStatus: Int,
    parseErrors: ParseErrors,
    userRepository: ProfileApi
) : BaseDataSource<Review, ProfileApi>(userRepository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<Review>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            // The page size is fixed at 15 as the last argument. userId and reviewStatus come from
            // the constructor, so they are the same for every page.
            repository.getUserReviews(userId, reviewStatus, info.page, info.timestamp, 15).await()
        }

        when (result.isSuccessful()) {
            // If a successful response has a null body, neither callback is called. Missing page
            // info or reviews default to PageInfo() and an empty list.
            true -> result.body()?.let { onSuccess(it.getPageInfo() ?: PageInfo(), it.getReviews() ?: emptyList()) }
            false -> onError(result)
        }
    }
}
