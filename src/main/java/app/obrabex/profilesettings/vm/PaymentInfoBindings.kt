/*
 * Extension functions on PaymentInfoViewModel. bindInformation passes both arguments straight
 * through to the view model's static helper. getInformationAsync launches in the view model's
 * scope and picks a loader by informationType.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.wallet.model.PaymentMethod
import kotlinx.coroutines.launch

/**
 * Binds a payment or a withdrawal method; the one left out is stored as null.
 */
fun PaymentInfoViewModel.bindInformation(paymentMethod: PaymentMethodOutput? = null, withdrawalMethod: WithdrawalMethodOutput? = null) =
    PaymentInfoViewModel.`bindInformation$default`(this, paymentMethod, withdrawalMethod, 0)

/**
 * Loads the bound method from the server: the withdrawal types read the withdrawal method, all
 * others the payment method.
 */
fun PaymentInfoViewModel.getInformationAsync(onLoadingProgress: (Boolean) -> Unit, onError: (Message) -> Unit) {
    // The launch returns at once; results come only through the callbacks and the view model's own
    // state.
    scope.launch {
        when (informationType) {
            // Only BANK and PAYPAL_FOR_WITHDRAWAL take the withdrawal loader; any other value,
            // including one added to PaymentMethod later, takes the payment path.
            PaymentMethod.BANK, PaymentMethod.PAYPAL_FOR_WITHDRAWAL -> getWithdrawalInfoCoroutine(onLoadingProgress, onError)
            else -> paymentInfoCoroutine(this@getInformationAsync, onLoadingProgress, onError)
        }
    }
}
