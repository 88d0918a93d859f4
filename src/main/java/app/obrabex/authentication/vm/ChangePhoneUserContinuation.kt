/*
 * Loads the current user through phoneUsecase.loadSelfUser and, on success, stores the returned
 * phone in the view model's phoneNumber. The loading and error callbacks pass straight through,
 * and getUser runs this in the view model's scope.
 */
package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

internal class ChangePhoneUserContinuation(
    private val viewModel: PhoneNumberViewModel,
    private val onLoading: (Boolean) -> Unit,
    private val onError: (Message) -> Unit
) {

    suspend fun run() {
        viewModel.phoneUsecase.loadSelfUser(onLoading = onLoading, onSuccess = {
            viewModel.phoneNumber.set(it.phone)
        }, onError = onError)
    }
}

/**
 * Loads the current user's phone number in the view model's scope.
 */
fun PhoneNumberViewModel.getUser(onLoading: (Boolean) -> Unit, onError: (Message) -> Unit) {
    scope.launch { ChangePhoneUserContinuation(this@getUser, onLoading, onError).run() }
}
