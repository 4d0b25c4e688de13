/*
 * Holds an EMI parsed from an SMS, with an optional due day; toString labels it Emi rather than
 * EmiObligation.
 */
package app.sms

data class EmiObligation(
    val sourceSmsHash: String,
    override val smsDate: Long,
    val amount: Double,
    val lender: String,
    val dueDayOfMonth: Int?,
) : Measurable {
    override fun toString(): String =
        "Emi(sourceSmsHash=$sourceSmsHash, smsDate=$smsDate, amount=$amount, lender=$lender, " +
            "dueDayOfMonth=$dueDayOfMonth)"
}
