/*
 * Input whose imageId and sortOrder are optional and whose description defaults to "".
 */
package app.obrabex.datainterfaces.models

data class PortfolioInput(
    val imageId: Int? = null,
    val description: String = "",
    val sortOrder: Int? = null
)
