/*
 * Holds one page of question results: optional paging info and an optional list of
 * OfferAndQuestionOutput entries.
 */
package app.obrabex.datainterfaces.models

data class QuestionsPage (
    private var pageInfo: PageInfo?,
    private var questions: List<OfferAndQuestionOutput>?
) {

    fun getPageInfo() : PageInfo? {
        return pageInfo
    }

    fun getQuestions() : List<OfferAndQuestionOutput>? {
        return questions
    }
}
