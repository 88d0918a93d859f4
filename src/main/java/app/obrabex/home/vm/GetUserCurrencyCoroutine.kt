/*
 * Fetches the user's currency and offers it, along with USD, as the currency options.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import com.app.aydo.R

suspend fun AddUpdateJobViewModel.getUserCurrency(
    success: (Boolean) -> Unit,
    done: () -> Unit,
    failed: (Message) -> Unit
) {
    useCase.getUserCurrency(success, { response ->
        // The user's currency first, USD as the alternative
        val data = listOf(response, getString(R.string.usd)).distinct().toTypedArray()
        // distinct leaves a single entry when the user's currency is the same as the USD string.
        currencyOptions.value = data
        done()
    }, failed)
}
