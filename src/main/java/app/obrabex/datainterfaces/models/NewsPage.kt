/*
 * Pairs one page of news items with its paging info, both optional.
 */
package app.obrabex.datainterfaces.models

data class NewsPage(var pageInfo: PageInfo? = null, var news: List<NewsOutput>? = null)
