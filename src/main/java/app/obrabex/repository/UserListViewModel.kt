/*
 * Declares a favourite-users model: a synchronous Listing of UserShort rows and a suspend removal
 * that reports through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.Listing
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.UserShort

interface UserListViewModel {
    fun getUserList(): Listing<UserShort>

    /**
     * Takes the user's id; completion carries no data, so rows are read from getUserList.
     */
    suspend fun removeFavoriteUser(onLoading: (Boolean) -> Unit, onComplete: () -> Unit, onError: (Message) -> Unit, id: Int)
}
