/*
 * Base form state for PayPal details; the class is open so that PaypalAccountViewModel can add the
 * submit step. Every field is built in the constructor from string resources. The title and error
 * texts therefore follow the app's language at the time the view model is created.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.ObservableField
import app.base.vm.BaseViewModel
import app.validation.FieldGroup
import app.validation.fields.FieldState
import com.app.aydo.R

/**
 * PayPal account form: the account name and the PayPal email, both required, the email checked
 * as an address; formGroup is valid when both are.
 */
open class PaypalEmailViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val titleText = ObservableField(getString(R.string.paypal_information))

    /**
     * Minimum length 1, so an empty name fails with the cannot-be-empty message.
     */
    @JvmField
    val nameField = FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)

    /**
     * The rules chain in order: the emptiness check first, then the platform's EMAIL_ADDRESS
     * pattern.
     */
    @JvmField
    val emailField = FieldState().addLengthRule(getString(R.string.this_field_cannot_be_empty), 1, -1)
        .addPatternRule(getString(R.string.enter_valid_email), android.util.Patterns.EMAIL_ADDRESS)

    /**
     * Built from the two fields above, so they must be initialised first; the declaration order
     * here guarantees that.
     */
    @JvmField
    val formGroup = FieldGroup(nameField, emailField)
}
