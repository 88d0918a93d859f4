/*
 * Declares profile viewing: suspend fetches of a user's full profile and ID badges by id, a
 * favorite toggle, and synchronous paging of caller-held portfolio, review and skill lists. It
 * also declares LiveData, ObservableBoolean and SelfUserOutput accessors, and clear and refresh
 * take no arguments.
 */
package app.obrabex.repository

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import app.obrabex.datainterfaces.models.DocumentUploadStatus
import app.obrabex.datainterfaces.models.IdBadgesPublic
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PortfolioOutput
import app.obrabex.datainterfaces.models.ReviewOutput
import app.obrabex.datainterfaces.models.SelfUserOutput
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillOutput
import app.obrabex.datainterfaces.models.UserFull

interface ProfileRepository {
    fun clear()

    fun observeDocumentStatus(): LiveData<DocumentUploadStatus>

    /**
     * Wraps a list the caller already holds into a PagedList; it takes no id or query.
     */
    fun pagePortfolios(portfolios: List<PortfolioOutput>): PagedList<PortfolioOutput>

    fun pageReviews(reviews: List<ReviewOutput>): PagedList<ReviewOutput>

    /**
     * Unlike the other two paging methods, the element type changes: SkillOutput items go in,
     * SkillItem items come out.
     */
    fun pageSkills(skills: List<SkillOutput>): PagedList<SkillItem>

    /**
     * Success carries no value here (() -> Unit); the suspend call returns nothing.
     */
    suspend fun toggleFavorite(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, id: Int, flag: Boolean)

    fun getLoadingState(): ObservableBoolean

    /**
     * Returns a SelfUserOutput directly, with no callback or suspension.
     */
    fun getSelfUser(): SelfUserOutput

    suspend fun getUserIdBadges(onLoading: (Boolean) -> Unit, onSuccess: (IdBadgesPublic) -> Unit, onError: (Message) -> Unit, id: Int)

    /**
     * Delivers a UserFull, a different type from the SelfUserOutput that getSelfUser returns.
     */
    suspend fun getProfile(onLoading: (Boolean) -> Unit, onSuccess: (UserFull) -> Unit, onError: (Message) -> Unit, id: Int)

    fun refresh()
}
