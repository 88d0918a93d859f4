package app.obrabex.datainterfaces.models

/**
 * A generic reply carrying one value of type T, which may be absent.
 */
data class BackendResponse<T>(
    val data: T? = null
)
