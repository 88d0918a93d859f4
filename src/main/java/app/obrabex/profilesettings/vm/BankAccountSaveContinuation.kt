/*
 * Builds a bank withdrawal-method input from the view model's text fields and sends it either as
 * an update of an existing method or as a new one. The caller's loading, success and error
 * callbacks are passed through to the bank use case.
 */
package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WithdrawalMethodInput

suspend fun BankAccountSaveContinuation(viewModel: AddBankAccountViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
    // The same input feeds both calls; payPalResponse stays null since this is a bank method.
    val input = WithdrawalMethodInput(
        methodType = "bank",
        accountTitle = viewModel.titleField.value,
        bankName = viewModel.accountNameField.value,
        accountNumber = viewModel.accountNumberField.value,
        iban = viewModel.ibanField.value,
        swiftCode = viewModel.swiftField.value,
        payPalResponse = null
    )
    // When isSaving reads true, the existing method is updated. If no selectedWithdrawal is set,
    // the id sent is -1.
    if (viewModel.isSaving.get()) {
        viewModel.bankUsecase.updateWithdrawalMethod(
            setLoading = setLoading,
            onSuccess = { onSuccess() },
            onFailed = onError,
            id = viewModel.selectedWithdrawal?.id ?: -1,
            input = input
        )
    } else {
        viewModel.bankUsecase.createWithdrawalMethod(
            setLoading = setLoading,
            onSuccess = { onSuccess() },
            onFailed = onError,
            input = input
        )
    }
}
