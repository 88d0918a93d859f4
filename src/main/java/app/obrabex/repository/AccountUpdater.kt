/*
 * Declares the account-update contract for email and phone: change requests, confirmations, and
 * PIN resends. Each operation is a suspend call that reports through loading, success and error
 * callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.ChangeEmailInput
import app.obrabex.datainterfaces.models.ChangePhoneInput
import app.obrabex.datainterfaces.models.ConfirmEmailInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.VerifyPhoneInput

/**
 * Each method is a Kotlin suspend function: onLoading gets a Boolean, onSuccess carries no value,
 * and onError gets a Message.
 */
interface AccountUpdater {
    /**
     * The change request travels in changeEmailInput, while its confirmation goes through
     * verifyEmail with a separate ConfirmEmailInput.
     */
    suspend fun changeEmail(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, changeEmailInput: ChangeEmailInput)

    /**
     * Unlike the other operations, resendPhonePin and resendEmailPin take no input model.
     */
    suspend fun resendPhonePin(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)

    suspend fun resendEmailPin(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit)

    /**
     * Takes a VerifyPhoneInput, while changePhone takes a ChangePhoneInput, so each call needs its
     * own matching model.
     */
    suspend fun verifyPhone(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, verifyPhoneInput: VerifyPhoneInput)

    suspend fun changePhone(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, changePhoneInput: ChangePhoneInput)

    suspend fun verifyEmail(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, confirmEmailInput: ConfirmEmailInput)
}
