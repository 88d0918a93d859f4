package app.obrabex.home.vm

import com.app.aydo.R

suspend fun AddUpdateJobViewModel.getUserCurrency(
    success: (String) -> Unit,
    done: () -> Unit,
    failed: (Throwable?) -> Unit
) {
    useCase.getUserCurrency(success, { response ->
        // The user's currency first, USD as the alternative
        val data = listOf(response, getString(R.string.usd)).distinct().toTypedArray()
        currencyOptions.value = data
        done()
    }, failed)
}
