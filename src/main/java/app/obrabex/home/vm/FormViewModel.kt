package app.obrabex.home.vm

import android.app.Application
import app.base.vm.BaseViewModel
import app.obrabex.repository.ReplyViewModel
import app.validation.fields.FieldState
import com.app.aydo.R

/**
 * Holds the text of a reply and the three ids it is sent with; AddReplyCoroutine sends it.
 */
class FormViewModel(
    application: Application,
    val usecase: ReplyViewModel
) : BaseViewModel(application) {

    /**
     * The reply text; it must not be empty.
     */
    @JvmField
    val requiredField: FieldState =
        FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)

    /**
     * Sent as the dispute id; -1 until set.
     */
    var minCount: Int = -1

    /**
     * Sent as the user id; -1 until set.
     */
    var selectedCount: Int = -1

    /**
     * Sent as the job id; -1 until set.
     */
    var maxCount: Int = -1
}
