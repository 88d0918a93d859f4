/*
 * Declares user-related network calls that return their results directly instead of through
 * callbacks. The id-based fetches hand back the raw retrofit2.Response, so callers check the
 * status and body themselves. checkSession answers with a Boolean, and fetchSelf returns the
 * parsed SelfUserOutput.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.ConversationOutput
import app.obrabex.datainterfaces.models.DisputeOutput
import app.obrabex.datainterfaces.models.JobOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.UserFull

interface UserApi2 {
    suspend fun checkSession(): Boolean

    /**
     * These id-based fetches declare throws Exception, so Java callers must handle it;
     * checkSession and fetchSelf declare no checked exception.
     */
    @Throws(Exception::class)
    suspend fun getConversation(id: Int): retrofit2.Response<ConversationOutput>

    @Throws(Exception::class)
    suspend fun getDispute(id: Int): retrofit2.Response<DisputeOutput>

    @Throws(Exception::class)
    suspend fun getJob(id: Int): retrofit2.Response<JobOutput>

    suspend fun fetchSelf(): SelfUserOutput

    @Throws(Exception::class)
    suspend fun getUser(id: Int): retrofit2.Response<UserFull>
}
