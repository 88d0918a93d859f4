/*
 * Pairs a PageState with an optional Message, which is null by default.
 */
package app.obrabex.datainterfaces.models

data class PageStatus(val pageStatus: PageState, val message: Message? = null)
