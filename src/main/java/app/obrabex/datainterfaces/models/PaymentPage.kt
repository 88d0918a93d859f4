/*
 * Bundles nullable paging metadata with a nullable list of payment methods for one page.
 */
package app.obrabex.datainterfaces.models

data class PaymentPage(var pageInfo: PageInfo? = null, var paymentMethods: List<PaymentMethodOutput>? = null)
