package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.PaymentMethodOutput
import app.obrabex.datainterfaces.models.WithdrawalMethodOutput

/**
 * Binds a payment or a withdrawal method; the one left out is stored as null.
 */
fun PaymentInfoViewModel.bindInformation(paymentMethod: PaymentMethodOutput? = null, withdrawalMethod: WithdrawalMethodOutput? = null) =
    PaymentInfoViewModel.`bindInformation$default`(this, paymentMethod, withdrawalMethod, 0)
