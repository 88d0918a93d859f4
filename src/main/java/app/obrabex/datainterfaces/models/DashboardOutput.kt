/*
 * Holds two optional job counts, one for asAydoer, one for asPoster.
 */
package app.obrabex.datainterfaces.models

data class DashboardOutput (
    val asAydoer: JobCountOutput?,
    val asPoster: JobCountOutput?
)
