/*
 * Pairs one page of offers with its paging info, both optional.
 */
package app.obrabex.datainterfaces.models

data class OfferPage(var pageInfo: PageInfo? = null, var offers: List<OfferAndQuestionOutput>? = null)
