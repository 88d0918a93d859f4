/*
 * Fetches wallet info and shows the balance with two decimals in English number format plus the
 * localized currency label, so 12.5 becomes "12.50" and that label; the empty view is visible only
 * while loading.
 */
package app.obrabex.profilesettings.vm

import android.view.View
import com.app.aydo.R
import java.util.Locale

class WalletAmountCoroutine(private val viewModel: WalletViewModel) {

    suspend fun load() = with(viewModel) {
        walletUsecase2.getWalletInfo(
            onLoading = { emptyVisibility.set(View.VISIBLE) },
            onSuccess = {
                emptyVisibility.set(View.GONE)
                title.value = String.format(Locale.ENGLISH, "%.2f %s", it.myWalletAmount, getString(R.string.usd))
                progressValue.set(0)
            },
            onError = {
                progressValue.set(View.GONE)
                emptyVisibility.set(View.GONE)
            }
        )
    }

}
