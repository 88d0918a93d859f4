package app.obrabex.datainterfaces.models

/**
 * One review in a page of reviews; an older name for ReviewOutput, kept for the Kotlin callers that
 * still use it.
 */
typealias Review = ReviewOutput
