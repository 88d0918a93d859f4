/*
 * Asks the use case for budget bounds for the given price, then replaces the budget field's range
 * rule and error text with ones built from those bounds and calls onSuccess. Errors go straight to
 * onError.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import com.app.aydo.R

suspend fun BudgetInfoContinuation(
    viewModel: AddUpdateJobViewModel,
    onResult: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (Message) -> Unit,
    price: String
) {
    viewModel.useCase.getBudgetInfo(
        onResult,
        { _, minPrice, maxPrice ->
            // Replace the old range rule with one for the new bounds and its error text
            viewModel.budgetField.removeRule(viewModel.priceValidator)
            // The old rule must be removed before this reassignment. Otherwise the rules map keeps
            // the stale validator as a key.
            viewModel.priceValidator = RangeValidator(minPrice, maxPrice)
            val budgetField = viewModel.budgetField
            val errorText = viewModel.getFormattedString(R.string.budget_should_be_between_1_40000_aed, minPrice, maxPrice)
            budgetField.rules[viewModel.priceValidator] = errorText
            // Re-validate only a field that was already validated, so an untouched field shows no
            // error under the new range yet.
            if (budgetField.validated) {
                budgetField.validate(true)
            }
            onSuccess()
        },
        onError,
        price
    )
}
