package app.obrabex.datainterfaces.models

/**
 * One payment method in a page of them; an older name for PaymentMethodOutput, kept for the Kotlin
 * callers that still use it. Not app.wallet.model.PaymentMethod.
 */
typealias PaymentMethod = PaymentMethodOutput
