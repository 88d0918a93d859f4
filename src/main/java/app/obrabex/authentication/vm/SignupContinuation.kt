package app.obrabex.authentication.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SignupInput

/**
 * Run signup flow: gather fields, send request to remote (via usecase).
 */
suspend fun SignupViewModel.signupContinuation(
    onLoading: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit
) {
    // Read every field before checking any of them for null.
    val firstName = firstNameField.validValue()
    val lastName = lastNameField.validValue()
    // The country code is only null-checked, since it is read with get() rather than validValue().
    val countryCodeValue = countryCodeField.get()
    val emailValue = emailField.validValue()
    val phoneValue = phoneField.validValue()
    val passwordValue = passwordField.validValue()
    // signup runs only when all six values are non-null; otherwise nothing is sent and no callback
    // fires.
    firstName?.let { fname ->
        lastName?.let { lname ->
            countryCodeValue?.let { countryCode ->
                emailValue?.let { email ->
                    phoneValue?.let { phone ->
                        passwordValue?.let { password ->

                            val model =  SignupInput(fname,lname,email,phone,password,countryCode)
                            signupUsecase.signup(onLoading, onSuccess, onError, model)
                        }

                    }
                }
            }
        }
    }
}
