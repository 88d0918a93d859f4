/*
 * Holds a mutable id, an optional title and optional support outputs.
 */
package app.obrabex.datainterfaces.models

data class SupportCategory(var id: Int = 0,
                           var title: String? = null,
                           var faq: List<SupportOutput>? = null)
