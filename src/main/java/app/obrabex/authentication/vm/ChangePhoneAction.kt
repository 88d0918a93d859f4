/*
 * Sends a phone-change request that asks for an update pin. verify launches a ChangePhoneAction in
 * the view model's scope, and the action reads the validated number and the selected country code
 * and passes both, with the caller's callbacks, to the phone use case.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.PhoneUpdatePinInput
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

class ChangePhoneAction(
    private val viewModel: PhoneNumberViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit
) {
    suspend operator fun invoke() {
        // If either the validated number or the country code is null, the method returns without
        // calling any callback, so onLoading is never signalled.
        val phoneNumberValue = viewModel.phoneValidator.value ?: return
        val countryCodeValue = viewModel.countryCode.get()
        if (countryCodeValue != null) {
            viewModel.phoneUsecase.changePhone(
                onLoading,
                onDone,
                onError,
                PhoneUpdatePinInput(
                    countryCodeValue,
                    phoneNumberValue
                )
            )
        }
    }
}

/**
 * Requests the phone update pin in the view model's scope; see ChangePhoneAction.
 */
fun PhoneNumberViewModel.verify(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { ChangePhoneAction(this@verify, onLoading, onSuccess, onError)() }
}
