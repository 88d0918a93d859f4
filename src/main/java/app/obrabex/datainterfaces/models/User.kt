package app.obrabex.datainterfaces.models

/**
 * A user in a paged list of users; an older name for UserShort, kept for the Kotlin callers that
 * still use it.
 */
typealias User = UserShort
