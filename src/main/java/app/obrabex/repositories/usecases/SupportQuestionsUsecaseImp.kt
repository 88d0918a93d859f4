/*
 * Fetches support categories with their FAQs, flattens them into one ordered list of
 * SupportQuestion rows, and keeps that list in memory for later calls. The first call does the
 * request and the flattening on the IO dispatcher, and later calls return the cached rows at once.
 * onLoading is set false before each callback, and HTTP errors and exceptions go to the
 * BaseUsecase handlers.
 */
package app.obrabex.repositories.usecases

import app.obrabex.api.NotificationApi
import app.obrabex.data.paging.ParseErrors
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SupportQuestion
import app.obrabex.repository.SupportQuestionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportQuestionsUsecaseImp(
    private val commonRepository: NotificationApi,
    parseErrors: ParseErrors
) : BaseUsecase(parseErrors), SupportQuestionApi {

    /**
     * Flattened rows in display order, where empty means not loaded yet, so an empty reply causes
     * a refetch on the next call.
     */
    private val supportQuestions: ArrayList<SupportQuestion> = arrayListOf()

    override suspend fun loadSupportQuestions(
        onLoading: (loading: Boolean) -> Unit,
        onSuccess: (supportQuestions: List<SupportQuestion>) -> Unit,
        onError: (error: Message) -> Unit
    ) {

        onLoading(true)

        if (supportQuestions.isNotEmpty()) {
            onLoading(false)
            onSuccess(supportQuestions)
            return
        }

        try {
            val response = withContext(Dispatchers.IO) {
                commonRepository.getSupportCategories().await()
            }
            if (response.isSuccessful) {
                // The flattened list is returned out of withContext, so onSuccess runs back on the
                // caller's context.
                val outputs = withContext(Dispatchers.IO) {
                    val outputs = arrayListOf<SupportQuestion>()
                    response.body()?.let {

                        for (category in it) {

                            // Header row with the title set, empty question and answer, and last
                            // argument 0. For example, a category with two FAQs yields rows 0, 1,
                            // 1, which is three rows.
                            outputs.add(
                                SupportQuestion(
                                    category.id,
                                    category.title.orEmpty(),
                                    "",
                                    "",
                                    0
                                )
                            )

                            for (faq in category.faq.orEmpty()) {

                                // FAQ row belonging to the preceding header, with an empty title
                                // and last argument 1.
                                outputs.add(
                                    SupportQuestion(
                                        faq.id,
                                        "",
                                        faq.question.orEmpty(),
                                        faq.answer.orEmpty(),
                                        1
                                    )
                                )
                            }
                        }

                        // The cache is replaced only when the body is non-null, and this runs on
                        // the IO thread. A null body gives onSuccess an empty list and leaves the
                        // cache unchanged.
                        supportQuestions.clear()

                        supportQuestions.addAll(outputs)

                    }
                    outputs
                }

                onLoading(false)
                onSuccess(outputs)
            } else {
                onLoading(false)
                handleResponseError(response, onError)
            }

        } catch (e: Exception) {
            onLoading(false)
            handleException(e, onError)
        }
    }

}
