package app.loan.ui

import androidx.compose.runtime.MutableState

/**
 * The add-loan form's save: hands the loan to [submit] in the order SavingsFormSubmitter reads it
 * (type, lender, account reference, principal, rate, start date, tenure in months, EMI, notes).
 * Nothing happens while the form is incomplete; blank optional fields go as null.
 */
class SubmitLoanAction(
    private val enabled: Boolean,
    private val submit: kotlin.jvm.functions.Function9<String, String, String?, Double, Double, Long, Int, Double, String?, Unit>,
    private val principal: Double?,
    private val emi: Double?,
    private val tenureMonths: Int?,
    private val annualRate: Double?,
    private val loanType: MutableState<String>,
    private val lenderName: MutableState<String>,
    private val accountRef: MutableState<String>,
    private val startDate: MutableState<Long?>,
    private val notes: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val date = startDate.value
        if (!enabled || principal == null || emi == null || tenureMonths == null || annualRate == null || date == null) return
        submit.invoke(
            loanType.value, lenderName.value.trim(), accountRef.value.trim().ifBlank { null }, principal, annualRate, date,
            tenureMonths, emi, notes.value.trim().ifBlank { null },
        )
    }
}
