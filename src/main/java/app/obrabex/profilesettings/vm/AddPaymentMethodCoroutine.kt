/*
 * Passes the given payment method to the view model's paymentMethodsUsecase.addPaymentMethod,
 * forwarding the loading, done and result callbacks unchanged; execute adds no checks of its own.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodInput

/**
 * Executa o caso de uso addPaymentMethod.
 */
class AddPaymentMethodCoroutine(
    private val viewModel: PaymentMethodsViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onResult: (Message) -> Unit,
    private val paymentMethod: PaymentMethodInput
) {
    suspend fun execute() {
        viewModel.paymentMethodsUsecase.addPaymentMethod(
            onLoading, onDone, onResult, paymentMethod
        )
    }
}
