/*
 * Fetches the allowed budget range for the given currency and swaps it into the amount validator
 * of offerModel, then calls onDone. onResult and onError are passed straight to getBudgetInfo.
 */
package app.obrabex.home.vm

import app.obrabex.datainterfaces.models.Message
import com.app.aydo.R

class BudgetInfoLambda(
    private val offerModel: JobInquiryViewModel4,
    private val onResult: (Boolean) -> Unit,
    private val onDone: () -> Unit,
    private val onError: (Message) -> Unit,
    private val currency: String
) {
    suspend fun execute() {
        offerModel.jobInquiryUsecase.getBudgetInfo(onResult, { _, min, max ->
            offerModel.amountValidator.removeRule(offerModel.amountRule)
            offerModel.amountRule = RangeValidator(min, max).apply {
                offerModel.amountValidator.rules[this] =
                    offerModel.getFormattedString(R.string.budget_should_be_between_1_40000_aed, min, max)
            }
            // Validation reruns only if the field was already validated, so untouched input shows
            // no error.
            if (offerModel.amountValidator.validated) {
                offerModel.amountValidator.validate(true)
            }
            onDone()
        }, onError, currency)
    }
}
