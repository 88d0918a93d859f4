package app.obrabex.datainterfaces.models

/**
 * One withdrawal method in a page of them; an older name for WithdrawalMethodOutput, kept for the
 * Kotlin callers that still use it.
 */
typealias WithdrawalMethod = WithdrawalMethodOutput
