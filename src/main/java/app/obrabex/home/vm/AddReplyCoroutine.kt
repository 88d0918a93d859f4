/*
 * Sends a reply through the view model's use case, passing on the form's counts and the three
 * callbacks.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.ReplyInput

internal class AddReplyCoroutine(private val viewModel: FormViewModel, private val onSuccess: (Boolean) -> Unit, private val onDone: () -> Unit, private val onError: (Message) -> Unit) {
        suspend operator fun invoke() {
            // A null required-field value is sent as an empty string.
            viewModel.usecase.addReply(onSuccess, {onDone()}, onError, ReplyInput(viewModel.requiredField.value?:""),viewModel.minCount,viewModel.maxCount, viewModel.selectedCount)
        }
    }
