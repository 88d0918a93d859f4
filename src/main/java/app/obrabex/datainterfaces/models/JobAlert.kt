package app.obrabex.datainterfaces.models

/**
 * One job alert in a page of alerts; an older name for JobAlertOutput, kept for the Kotlin callers
 * that still use it.
 */
typealias JobAlert = JobAlertOutput
