/*
 * Loads pages of users through getFavoriteUsers, with the request and its await on the IO
 * dispatcher. A successful body is handed to onSuccess and a non-success response to onError.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.User
import app.obrabex.datainterfaces.models.UserPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class UserDataSource(
    parseErrors:
    ParseErrors, repository: ProfileApi
) : BaseDataSource<User, ProfileApi>(repository, parseErrors) {

    override suspend fun fetchPage(
        info: PageInfo,
        onSuccess: (PageInfo, List<User>) -> Unit,
        onError: (Response<*>) -> Unit
    ) {
        val result = withContext(Dispatchers.IO) {
            // The third argument here is a fixed 15, where the job and withdrawal sources use 20
            // and 100.
            repository.getFavoriteUsers(
                info.page,
                info.timestamp,
                15
            ).await()
        }

        with(result) {
            if (isSuccessful) {
                // A missing pageInfo or users list falls back to a default PageInfo and an empty
                // list. A successful empty body calls neither callback.
                body()?.let { onSuccess(it.pageInfo ?: PageInfo(), it.users ?: emptyList()) }
            } else {
                onError(result)
            }
        }
    }
}
