/*
 * Builds an Intent for PayTabActivity set up as a card tokenization request and hands it to
 * onIntent, wrapping the work in onLoading(true) and onLoading(false). Extras come from the view
 * model, the device locale and the given user. Any exception while building becomes a code-900
 * Message for onError.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import android.content.Intent
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import com.app.aydo.R
import com.eldeno.eldeno_sdk.payment.ui.activities.PayTabActivity
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Monta o Intent do EldeNo para tokenizar um cartão do usuário
 * e o entrega por onIntent; erros vão para onError.
 */
class EldenoIntentCoroutine(
    private val viewModel: PaymentMethodsViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val user: SelfUserOutput,
    private val onIntent: (Intent) -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend fun execute() {
        try {
            onLoading(true)

            // Building runs on Dispatchers.IO, and withContext returns to the caller's context
            // before the callbacks fire.
            val intent = withContext(Dispatchers.IO) {
                val intent = Intent(viewModel.getApplication<Application>(), PayTabActivity::class.java)

                intent.putExtra("pt_merchant_email", viewModel.defaultEmail)
                intent.putExtra("pt_secret_key", viewModel.encodedToken)

                val deviceLanguage = Locale.getDefault()
                // Only Arabic locales get "ar"; any other language, such as French, falls back to
                // "en".
                val languageCode = if (deviceLanguage.language == "ar") "ar" else "en"
                intent.putExtra("language", languageCode)
                // The ARGB int goes out as hex with no '#', so an opaque color gives eight digits.
                intent.putExtra("pay_button_color", Integer.toHexString(viewModel.getColor(R.color.colorPrimary)))

                intent.putExtra("pt_transaction_title", viewModel.getString2(R.string.adding_user_card))
                intent.putExtra("pt_amount", 1.0)

                // The current time updates lastRefreshTime and, as its decimal string, becomes the
                // order id.
                viewModel.lastRefreshTime = System.currentTimeMillis()
                intent.putExtra("pt_order_id", viewModel.lastRefreshTime.toString())

                intent.putExtra("pt_product_name", viewModel.getString2(R.string.add_credit_card))
                intent.putExtra("pt_currency_code", "USD")
                // Joined with no separator, so "+1" and "5550100" become "+15550100".
                intent.putExtra("pt_customer_phone_number", user.countryCode + user.phone)
                intent.putExtra("pt_customer_email", user.email)

                // Endereço padrão quando o usuário não tem localização
                val safeAddressBilling = user.location?.address ?: "Office address of Example Co"
                intent.putExtra("pt_address_billing", safeAddressBilling)
                intent.putExtra("pt_city_billing", "AE")
                intent.putExtra("pt_state_billing", "AE")
                intent.putExtra("pt_country_billing", "ARE")
                intent.putExtra("pt_postal_code_billing", "00971")

                // Shipping uses the same address-or-fallback rule and fixed values as billing.
                val safeAddressShipping = user.location?.address ?: "Office address of Example Co"
                intent.putExtra("pt_address_shipping", safeAddressShipping)
                intent.putExtra("pt_city_shipping", "AE")
                intent.putExtra("pt_state_shipping", "AE")
                intent.putExtra("pt_country_shipping", "ARE")
                intent.putExtra("pt_postal_code_shipping", "00971")

                intent.putExtra("pt_is_tokenization", true)
                intent.putExtra("pt_is_preauth", false)
                intent.putExtra("region", "emirates")

                intent
            }

            onLoading(false)
            onIntent(intent)

        } catch (e: Exception) {
            // Loading is cleared first; the message text is the exception's toString.
            onLoading(false)
            onError(Message(900, e.toString()))
        }
    }
}
