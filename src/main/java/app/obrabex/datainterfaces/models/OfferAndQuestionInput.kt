/*
 * Carries content with an optional amount and document ids, defaulting null.
 */
package app.obrabex.datainterfaces.models

data class OfferAndQuestionInput(val content: String?,
                                 val amount: Double? = null,
                                 val docIds: List<Int>? = null)
