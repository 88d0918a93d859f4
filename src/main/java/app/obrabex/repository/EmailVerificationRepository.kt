/*
 * Declares an email change made with a PIN. It fetches a SelfUserOutput and submits an
 * EmailUpdatePinInput, and both are suspend calls that report through callbacks.
 */
package app.obrabex.repository

import app.obrabex.datainterfaces.models.EmailUpdatePinInput
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.SelfUserOutput

interface EmailVerificationRepository {
    suspend fun fetchSelfUser(onLoading: (Boolean) -> Unit, onSuccess: (SelfUserOutput) -> Unit, onError: (Message) -> Unit)

    /**
     * Success carries no value, unlike fetchSelfUser, which delivers a SelfUserOutput; the
     * EmailUpdatePinInput comes last.
     */
    suspend fun changeEmail(onLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit, emailUpdatePinInput: EmailUpdatePinInput)
}
