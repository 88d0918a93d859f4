/*
 * Copies the view model's loaded user into its observable profile fields on the IO dispatcher,
 * then posts portfolio and skill pages built by the repository, and finally asks the view model to
 * refresh. Scalar fields are set directly, while list fields go through postValue. When the IO
 * block returns normally, the handler's loading flag is cleared and onSuccess is called; an
 * exception inside the block skips both.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import app.ui.common.formatTimeAgo
import com.app.aydo.R
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileLoadCoroutine(
    private val fetchState: SetUserAction
) {

    suspend fun load() = withContext(Dispatchers.IO) {

        // When the view model has no user, every field below keeps its previous value, but the
        // paging and refresh steps still run.
        fetchState.handler.viewModel.user?.let {

            with(fetchState.handler.viewModel) {

                isOwnProfile.set(it.isFavorite)
                name.set("${it.firstName} ${it.lastName}")
                photoUrl.set(it.avatar?.url)
                biography.set(it.profile?.bio)
                lastName.set(it.profile?.tagline)
                // The last-seen text is written only when lastSeen is present; for the user's own
                // profile the online label replaces the relative time.
                it.lastSeen?.let { it1 ->
                    lastSeenText.set(
                        getFormattedString(
                            R.string.last_online, if (it.isMyProfile) getString(R.string.online) else formatTimeAgo(
                                getApplication<Application>(),
                                it1
                            )
                        )
                    )
                }
                // A null location shows the not-set label, while a location with a null address
                // shows an empty string.
                location.set(if (it.location == null) getString(R.string.not_set_yet) else it.location?.address
                    ?: "")
                jobTitle.set(it.createdAt.toString("dd MMM yyyy"))
                hasPendingReview.set(it.isMyProfile)
                skillCount.set(it.skills.size)
                // Rates are rounded to whole percents, so 87.6 shows as "88%"; the completion
                // percentage below is rounded the same way.
                title.set("${it.assignmentRate.roundToInt()}%")
                subtitle.set(it.completedJobsCount.toString())
                documentCount.set(it.portfolios.size)
                reviewCount.set(it.profileCompletion)
                busy.set(it.profile?.cv != null)
                socialLink.set("${it.completionPercentage.roundToInt()}%")
                address.set(it.postedJobsCount.toString())
                lastSeenHours.set(it.profile?.languages?.size ?: 0)
                followerCount.set(it.profile?.transportation?.size ?: 0)
                tags.postValue(it.profile?.languages ?: emptyList())
                hobbies.postValue(
                    it.profile?.transportation?.map { s ->
                        var res = s
                        val locale = Locale.getDefault()
                        val isArabic = locale.language == "ar"
                        // Each entry is swapped for the entry at the same index in the other
                        // language's list, so both lists must stay aligned. For example, index 2
                        // in `meansOfTransportEn` becomes `meansOfTransportAr[2]` under an "ar"
                        // locale. Values found in neither list are kept unchanged.
                        val indexEn = meansOfTransportEn.indexOf(s)
                        val indexAr = meansOfTransportAr.indexOf(s)

                        // The English list is checked first, so a value present in both lists is
                        // resolved by its English index.
                        if (indexEn >= 0) {
                            if (isArabic) {
                                res = meansOfTransportAr[indexEn]
                            }
                        } else if (indexAr >= 0) {
                            if (!isArabic) res = meansOfTransportEn[indexAr]
                        }

                        res
                    } ?: emptyList()
                )
                isPremium.set(it.profile?.companyRegistered == 1)
                // Only a companyRegistered value of exactly 1 selects the trade license labels;
                // any other value or a null profile uses the police check labels.
                if (it.profile?.companyRegistered == 1) {
                    countryCode.set(getString(R.string.trade_license))
                    nationality.set(getString(R.string.trn_certificate))
                } else {
                    countryCode.set(getString(R.string.police_check))
                    nationality.set(getString(R.string.id_badges))
                }
                // map the server status code to the badge display state
                criminalBadgeState.set(
                    when (it.profile?.tradeLicenseStatus) {
                        // For example, status 2 gives state 0 and status 3 gives 2, while null or
                        // any unlisted status falls back to 3, like status 0.
                        0 -> 3
                        1 -> 1
                        2 -> 0
                        3 -> 2
                        else -> 3
                    }
                )
                // Uses the same status-to-state mapping as criminalBadgeState, applied to
                // trnCertificateStatus.
                licenseBadgeState.set(
                    when (it.profile?.trnCertificateStatus) {
                        0 -> 3
                        1 -> 1
                        2 -> 0
                        3 -> 2
                        else -> 3
                    }
                )
            }
        }

        // Pages come from fetchState.user, not the view model's user, so they are posted even when
        // the field block above was skipped.
        fetchState.handler.viewModel.portfolioPages.postValue(
            fetchState.handler.viewModel.repository.pagePortfolios(fetchState.user.portfolios)
        )

        fetchState.handler.viewModel.skillPages.postValue(
            fetchState.handler.viewModel.repository.pageSkills(fetchState.user.skills)
        )

        fetchState.handler.viewModel.refreshProfile()
    }.also {

        // Runs only after the IO block completes, so loading stays on until both page lists are
        // posted and refreshProfile has returned.
        fetchState.handler.setLoading(false)
        fetchState.handler.onSuccess()
    }
}
