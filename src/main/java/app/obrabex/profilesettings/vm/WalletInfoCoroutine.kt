/*
 * Loads wallet info and writes its amount, formatted with aed_price and the usd label, into title;
 * loading and errors go to no-op callbacks.
 */
package app.obrabex.profilesettings.vm

import com.app.aydo.R

class WalletInfoCoroutine(
    private val viewModel: PaymentMethodsViewModel,
) {
    suspend fun execute() {
        viewModel.paymentMethodsUsecase.getWalletInfo(
            NoOpBooleanCallback,
            { info ->
                viewModel.title.set(
                    viewModel.getFormattedString(R.string.aed_price, info.myWalletAmount, viewModel.getString2(R.string.usd))
                )
            },
            NoOpMessageCallback,
        )
    }
}
