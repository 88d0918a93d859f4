/*
 * Pairs optional page info with an optional list of support categories.
 */
package app.obrabex.datainterfaces.models

data class SupportCategoryPage(var pageInfo: PageInfo? = null,
                               var supportCategories: List<SupportCategory>? = null)
