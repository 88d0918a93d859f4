package app.obrabex.datainterfaces.models

/**
 * The sign-up reply; an older name for AuthOutput, kept for the Kotlin callers that still use it.
 */
typealias Auth = AuthOutput
