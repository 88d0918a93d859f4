package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.EmailUpdatePinInput
import app.obrabex.datainterfaces.models.Message
import kotlinx.coroutines.launch

/**
 * Request e-mail update: send a verification code for the entered address.
 */
suspend fun AnsweredQuestionViewModel.changeEmailContinuation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    // Without a valid email, no PIN is requested and no callback is invoked.
    emailField.validValue()?.let{
        val model = EmailUpdatePinInput(it)
        usecase.changeEmail(onLoading, onSuccess, onError, model)
    }
}

/**
 * Requests the e-mail update pin in the view model's scope.
 */
fun AnsweredQuestionViewModel.changeEmail(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    scope.launch { changeEmailContinuation(onLoading, onSuccess, onError) }
}

/**
 * Loads the current user's e-mail into codeField in the view model's scope.
 */
fun AnsweredQuestionViewModel.loadUserLimited(onLoading: (Boolean) -> Unit, onError: (Message) -> Unit) {
    scope.launch { ChangeEmailUserLoader(this@loadUserLimited, onLoading, onError)() }
}
