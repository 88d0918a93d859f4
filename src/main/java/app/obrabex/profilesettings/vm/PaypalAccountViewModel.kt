/*
 * Binds the inherited name and email fields to the method being edited and submits them through
 * the withdrawal method use case. bindInformation must run before summit, because it sets methodId
 * and isEditMode, which summit reads to choose between update and create.
 */
package app.obrabex.profilesettings.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodInput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput
import app.obrabex.repository.WithdrawalMethodViewModel
import app.wallet.model.TransferDirection
import kotlinx.coroutines.launch

/**
 * The PayPal account screen: the name and e-mail form of PaypalEmailViewModel, filled from the
 * method being edited, and saved as a "paypal" withdrawal method (added, or updated when editing).
 */
class PaypalAccountViewModel(application: Application, private val usecase: WithdrawalMethodViewModel) :
    PaypalEmailViewModel(application) {

    /**
     * Renaming the property getter lets Java see informationTypeValue() next to the explicit
     * getInformationType() below; without the rename, the two JVM signatures would clash.
     */
    @get:JvmName("informationTypeValue")
    var informationType = TransferDirection.WITHDRAWAL

    @JvmField
    val isEditMode = ObservableBoolean(false)

    val form get() = formGroup

    /**
     * Stays -1 unless a withdrawal method is bound; summit passes it to update whenever edit mode
     * is on.
     */
    private var methodId = -1

    fun getInformationType() = informationType

    fun bindInformation(withdrawalOutput: WithdrawalMethodOutput? = null, paymentOutput: PaymentMethodOutput? = null) {
        withdrawalOutput?.let {
            methodId = it.id
            nameField.set(it.paypalName)
            emailField.set(it.paypalEmail)
        }
        // A payment method fills only the email, so the name keeps its earlier value.
        paymentOutput?.let { emailField.set(it.paypalEmail) }
        // Edit mode turns on when either argument is given, e.g. bindInformation(null, payment)
        // sets it true; a call with no arguments sets it back to false.
        isEditMode.set(withdrawalOutput != null || paymentOutput != null)
    }

    fun summit(setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
        // The field values are read here, before the launch, so later edits do not change this
        // submit; only the type, name and email are filled.
        val input = WithdrawalMethodInput("paypal", null, null, null, null, null, null,
            nameField.value, emailField.value)
        scope.launch {
            // Both branches run as suspend calls in the view model's scope and report through the
            // same three callbacks.
            if (isEditMode.get())
                usecase.updateWithdrawalMethod(setLoading, { onSuccess() }, onError, methodId, input)
            else
                usecase.createWithdrawalMethod(setLoading, { onSuccess() }, onError, input)
        }
    }
}
