/*
 * Carries a country code, phone, code and answered questions as one input.
 */
package app.obrabex.datainterfaces.models

data class ChangePhoneInput (
    val countryCode: String,
    val phone: String,
    val code: String,
    val secrets: List<AnsweredQuestionInput>
)
