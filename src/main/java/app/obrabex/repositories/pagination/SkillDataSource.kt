/*
 * Builds one page of skill rows for the shared paging base. With no user id in edit mode, it first
 * loads the current user to read the CV. It then fetches skills for the given user or for the
 * caller, and treats a 404 as an empty last page. On the first edit page, fixed rows with negative
 * ids come before the real skills.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.ProfileApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.DocumentOutput
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.SkillItem
import app.obrabex.datainterfaces.models.SkillListType
import app.obrabex.datainterfaces.models.SkillOutput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class SkillDataSource(private val userId: Int? = null, parseErrors: ParseErrors, private val type: SkillListType, userRepository: ProfileApi) : BaseDataSource<SkillItem, ProfileApi>(userRepository, parseErrors) {

    override suspend fun fetchPage(pageFilter: PageInfo, onSuccess: (pageInfo: PageInfo, data: List<SkillItem>) -> Unit, onError: (response: Response<*>) -> Unit) {
        var cv: DocumentOutput? = null
        var skills: List<SkillOutput> = emptyList()
        var pageInfo = PageInfo(moreAvailable = false)
        // Only the caller's own edit list needs the CV. If the user request fails, the fetch ends
        // through onError before any skills are requested.
        if (userId == null && type == SkillListType.EDIT_SKILLS) {
            val userResp = withContext(Dispatchers.IO){ repository.getCurrentUser().await() }
            if (!userResp.isSuccessful()) {
                onError(userResp)
                return
            }
            cv = userResp.body()?.profile?.cv
        }
        // pages are requested with 15 items each
        val userSkills = withContext(Dispatchers.IO) {
            if (userId != null)
                repository.getUserSkills(userId, pageFilter.page, pageFilter.timestamp, 15).await()
            else
                repository.getSkills(pageFilter.page, pageFilter.timestamp, 15).await()
        }
        if (userSkills.isSuccessful()) {
            skills = userSkills.body()?.skills ?: emptyList()
            pageInfo =
                    userSkills.body()?.pageInfo
                            ?: PageInfo(moreAvailable = false)
        } else if (userSkills.code() != 404) {
            onError(userSkills)
            return
        }
        onSuccess(
                pageInfo,
                withContext(Dispatchers.IO) {
                    val mutableSkills = mutableListOf<SkillItem>()
                    // Page 1 in edit mode starts with fixed rows: -22 only when a CV was loaded,
                    // then -23, -1 and -2. Page 1 can therefore hold up to 19 items, against 15
                    // requested.
                    if (type == SkillListType.EDIT_SKILLS && pageFilter.page == 1) {
                        if (cv != null) mutableSkills += SkillItem(-22, type, cv, null, false)
                        mutableSkills += SkillItem(-23, type, cv, null, true)
                        mutableSkills += SkillItem(-1, type, null, null, false)
                        mutableSkills += SkillItem(-2, type, null, null, true)
                    }
                    for (skill in skills)
                        mutableSkills += SkillItem(skill.id, type, null, skill, false)
                    mutableSkills
                }
        )
    }
}
