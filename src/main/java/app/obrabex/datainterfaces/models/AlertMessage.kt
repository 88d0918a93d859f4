package app.obrabex.datainterfaces.models

/**
 * The short reply to registering a device or marking all news as read; callers only check that the
 * call succeeded, so the text may be absent.
 */
data class AlertMessage(
    val message: String? = null
)
