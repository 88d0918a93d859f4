/*
 * Holds one withdrawal-request row's texts and integer status as observables, so views bound to
 * them refresh whenever new values are set. withdrawalRequest keeps the row's item and stays null
 * until it is assigned.
 */
package app.obrabex.profilesettings.vm

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.obrabex.datainterfaces.models.WithdrawalRequestOutput

/**
 * Row model of one withdrawal request; the adapter fills it on each bind.
 */
class WithdrawalRequestViewModel(@JvmField val context: Context) : ViewModel() {

    @JvmField
    var withdrawalRequest: WithdrawalRequestOutput? = null

    @JvmField
    val feeText = ObservableField<String?>("")

    @JvmField
    val amountText = ObservableField<String?>("")

    @JvmField
    val addressText = ObservableField<String?>("")

    @JvmField
    val transactionId = ObservableField<String?>("")

    @JvmField
    val note = ObservableField<String?>("")

    @JvmField
    val status = ObservableInt(0)
}
