package app.obrabex.profilesettings.vm

import app.obrabex.datainterfaces.models.Message
import app.obrabex.datainterfaces.models.WithdrawalMethodInput

suspend fun BankAccountSaveContinuation(viewModel: BankAccountViewModel, setLoading: (Boolean) -> Unit, onSuccess: () -> Unit, onError: (Message) -> Unit) {
    // The same input feeds both calls; paypalEmail stays null since this is a bank method.
    val input = WithdrawalMethodInput(
        type = "bank",
        title = viewModel.titleField.value,
        accountName = viewModel.accountNameField.value,
        accountNumber = viewModel.accountNumberField.value,
        iban = viewModel.ibanField.value,
        swift = viewModel.swiftField.value,
        paypalEmail = null
    )
    if (viewModel.isSaving.get()) {
        // With isSaving set, this call is used and gets the selected withdrawal's id, or -1 if
        // none is selected.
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
