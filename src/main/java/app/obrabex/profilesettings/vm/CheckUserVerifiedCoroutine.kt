/*
 * Fetches the current user through paymentMethodsUsecase.getUser and calls onVerified only when
 * both email and phone are confirmed; otherwise, or when the fetch fails, onError gets a Message.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput
import com.app.aydo.R

class CheckUserVerifiedCoroutine(
    private val viewModel: PaymentMethodsViewModel,
    private val onLoading:  (Boolean) -> Unit,
    private val onError:    (Message) -> Unit,
    private val onVerified: (SelfUserOutput, Double) -> Unit,
) {
    suspend fun execute() {
        viewModel.paymentMethodsUsecase.getUser(
            onLoading,
            { user: SelfUserOutput, amount: Double ->
                if (user.emailConfirmed && user.phoneConfirmed) {
                    onVerified(user, amount)
                } else {
                    // The amount from getUser is dropped on this path; only a localized 903
                    // message goes out.
                    onError(Message(903, viewModel.getString2(R.string.please_verify_your_email_and_phone_first)))
                }
            },
            onError,
        )
    }
}
