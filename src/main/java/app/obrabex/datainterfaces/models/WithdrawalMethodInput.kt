/*
 * Carries withdrawal-method details as nullable bank and PayPal fields, with equality, hashing and
 * text form written by hand rather than generated. All three use the same seven values and leave
 * out paypalName and paypalEmail.
 */
package app.obrabex.datainterfaces.models

class WithdrawalMethodInput (
        val methodType : String,
        val accountTitle : String?,
        val bankName : String?,
        val accountNumber : String?,
        val iban : String?,
        val swiftCode : String?,
        payPalResponse : PayPalResponse?,
        val paypalName : String? = null,
        val paypalEmail : String? = null
)
{
    // The PayPal response passed to the constructor is not kept.
    val payPalResponse : PayPalResponse? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Two inputs that differ only in paypalName or paypalEmail compare equal, because
            // those fields are not checked here.
            other is WithdrawalMethodInput -> methodType == other.methodType && accountTitle == other.accountTitle && bankName == other.bankName && accountNumber == other.accountNumber && iban == other.iban && swiftCode == other.swiftCode && payPalResponse == other.payPalResponse
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Combines the same seven fields as equals with the 31-multiplier scheme, where a null
        // field adds 0, so equal objects always hash alike.
        var result = methodType.hashCode()
        result = 31 * result + (accountTitle?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (swiftCode?.hashCode() ?: 0)
        result = 31 * result + (payPalResponse?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The PayPal name and email never appear in this text.
        return "WithdrawalMethodInput(methodType=$methodType, accountTitle=$accountTitle, bankName=$bankName, accountNumber=$accountNumber, iban=$iban, swiftCode=$swiftCode, payPalResponse=$payPalResponse)"
    }
}
