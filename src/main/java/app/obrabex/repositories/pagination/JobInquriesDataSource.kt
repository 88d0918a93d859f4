/*
 * Loads one page of either offers or questions for a job and flattens each entry and its replies
 * into a single list of JobInquries rows for the paging base class. fetchPage picks the endpoint
 * from listKind and awaits the call on the IO dispatcher. It then unwraps whichever page type the
 * body holds, builds the rows, and hands the page info and rows to onSuccess. A failed HTTP
 * response goes to onError unchanged.
 */
package app.obrabex.repositories.pagination

import app.obrabex.api.OfferApi
import app.obrabex.data.paging.BaseDataSource
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.JobInquries
import app.obrabex.datainterfaces.models.OfferPage
import app.obrabex.datainterfaces.models.PageInfo
import app.obrabex.datainterfaces.models.QuestionsPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class JobInquiriesDataSource(
        private val jobId: Int,
        private val filterId: Int?,
        private val userId: Int,
        private val showAllReplies: Boolean,
        // INFO `listKind` = 0 ==> Angebotsliste (offers)
        // INFO `listKind` = 1 ==> Unklarheitsliste (questions)
        private val listKind: Int,
        parseErrors: ParseErrors,
        repository: OfferApi,
) : BaseDataSource<JobInquries, OfferApi>(repository, parseErrors) {

    override suspend fun fetchPage(
            pageIndex: PageInfo,
            onSuccess: (PageInfo, List<JobInquries>) -> Unit,
            onError: (Response<*>) -> Unit
    ) {
        val pageResponse =
                withContext(Dispatchers.IO) {
                    // Any listKind other than 0 takes the question endpoint, not only 1.
                    if (listKind == 0) {
                        repository
                                .getOfferList(jobId, pageIndex.page, pageIndex.timestamp)
                                .await()
                    } else {
                        repository
                                .getQuestionList(jobId, pageIndex.page, pageIndex.timestamp)
                                .await()
                    }
                }

        if (pageResponse.isSuccessful) {
            val pageData =
                    pageResponse.body()?.run {
                        // Starts as the requested page, so a body without page info keeps the
                        // request's page and timestamp for the next load.
                        var pageInfo = pageIndex
                        // A body of any other type yields no rows, but a page is still reported.
                        val offers =
                                when (val data = this) {
                                    is OfferPage -> {
                                        pageInfo = data.pageInfo ?: pageIndex
                                        data.offers ?: emptyList()
                                    }
                                    is QuestionsPage -> {
                                        pageInfo = data.getPageInfo() ?: pageIndex
                                        data.getQuestions() ?: emptyList()
                                    }
                                    else -> emptyList()
                                }

                        withContext(Dispatchers.IO) {
                            val inquiries = mutableListOf<JobInquries>()

                            for (offer in offers) {
                                // The offer row is built with replyOpened true exactly when this
                                // offer has no replies.
                                val replies = offer.replies

                                // the offer itself.
                                val offerInquiry =
                                        offer.buildJobInquiry(
                                                currentUserId = userId,
                                                jobOwnerId = filterId,
                                                replyOpened = replies.isNullOrEmpty(),
                                                isLoggedIn = showAllReplies
                                        )
                                // The offer row is added before its replies, so the list reads
                                // offer, its replies, then the next offer.
                                inquiries.add(offerInquiry)

                                // the replies following the offer.
                                for ((i, reply) in replies.withIndex()) {
                                    // showLine is true only for an offer's last reply; with three
                                    // replies, only index 2 gets it.
                                    val replyInquiry =
                                            reply.toJobInquiry(
                                                    userId = userId,
                                                    jobOwnerId = filterId,
                                                    showLine = i == replies.lastIndex
                                            )
                                    inquiries.add(replyInquiry)
                                }
                            }

                            return@withContext Pair<PageInfo, List<JobInquries>>(
                                    pageInfo,
                                    inquiries
                            )
                        }
                    }

            // pageData is null when a successful response has no body; then neither callback runs,
            // so no page is reported for this request.
            if (null != pageData) {
                val (info, inquiries) = pageData
                onSuccess.invoke(info, inquiries)
            }
        } else {
            onError.invoke(pageResponse)
        }
    }
}
