package app.obrabex.datainterfaces.models

/**
 * One portfolio item in a page of them; an older name for PortfolioOutput, kept for the Kotlin
 * callers that still use it.
 */
typealias Portfolio = PortfolioOutput
