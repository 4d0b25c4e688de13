/*
 * Keeps the add-loan form's fields as remembered state and, on each recomposition, works out from
 * the typed text the principal, monthly rate and interest, and total months. It then takes one of
 * two paths: the EMI from the tenure, or the tenure from an entered EMI. These derived values and
 * the state holders all go to LoanFormContent2, which draws the form inside a GlassCard and calls
 * onSave.
 */
@file:JvmName("LoanScreensKt")
@file:JvmMultifileClass

package app.loan.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.charts.GlassCard
import app.insights.LoanMath
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.pow

/**
 * The add-loan form: the fields LoanFormContent2 draws, and what it shows worked out from them.
 * With the tenure known the EMI is calculated; with the EMI known the tenure is. [onSave] gets the
 * loan as SubmitLoanAction hands it over.
 */
@Composable
fun LoanCalculatorForm(onSave: (String, String, String?, Double, Double, Long, Int, Double, String?) -> Unit) {
    val context = LocalContext.current
    val loanType = remember { mutableStateOf(loanTypes.first()) }
    val lenderName = remember { mutableStateOf("") }
    val accountRef = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val rate = remember { mutableStateOf("") }
    val startDate = remember { mutableStateOf<Long?>(System.currentTimeMillis()) }
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    val knownField = remember { mutableStateOf(RepaymentType.TENURE) }
    val years = remember { mutableStateOf("") }
    val months = remember { mutableStateOf("") }
    val emiText = remember { mutableStateOf("") }
    val notes = remember { mutableStateOf("") }

    // Blank, unparsable or non-positive amounts give null, which blocks saving. A rate of 0 is
    // accepted, but a negative rate is not.
    val principal = amount.value.toDoubleOrNull()?.takeIf { it > 0.0 }
    val annualRate = rate.value.toDoubleOrNull()?.takeIf { it >= 0.0 }
    // Converts an annual percent to a monthly fraction: 9.5 gives 9.5 / 12 / 100 ≈ 0.0079.
    val monthlyRate = annualRate?.let { it / 12.0 / 100.0 }
    val monthlyInterest = if (principal != null && monthlyRate != null) principal * monthlyRate else null
    // Both fields blank gives null. Otherwise an unparsable part counts as 0, so 2 years with
    // blank months is 24, and a total of 0 also becomes null.
    val totalMonths = if (years.value.isBlank() && months.value.isBlank()) null
    else ((years.value.toIntOrNull() ?: 0) * 12 + (months.value.toIntOrNull() ?: 0)).takeIf { it > 0 }
    val byTenure = knownField.value == RepaymentType.TENURE
    // The standard EMI: P·r·(1+r)^n / ((1+r)^n − 1), or P/n without interest.
    val calculatedEmi = if (byTenure && principal != null && monthlyRate != null && totalMonths != null) {
        // A 0% rate would make the formula divide by zero, so the principal is split evenly:
        // 120000 over 24 months gives 5000.
        if (monthlyRate == 0.0) principal / totalMonths
        else principal * monthlyRate * (1 + monthlyRate).pow(totalMonths) / ((1 + monthlyRate).pow(totalMonths) - 1)
    } else null
    // In tenure mode any typed EMI is ignored, so only the path the chip selects feeds emi and
    // tenureMonths below.
    val enteredEmi = if (byTenure) null else emiText.value.toDoubleOrNull()?.takeIf { it > 0.0 }
    val calculatedTenure = if (enteredEmi != null && principal != null && annualRate != null) {
        LoanMath.monthsToPayoff(principal, annualRate, enteredEmi)
    } else null
    val emi = if (byTenure) calculatedEmi else enteredEmi
    val tenureMonths = if (byTenure) totalMonths else calculatedTenure
    // Saving needs a lender name plus both derived values, so a form in either mode stays disabled
    // until its own path produces a number.
    val canSave = lenderName.value.isNotBlank() && principal != null && annualRate != null && emi != null && tenureMonths != null

    @Suppress("UNCHECKED_CAST")
    GlassCard(
        Modifier.fillMaxWidth(),
        content = LoanFormContent2(
            context, totalMonths, calculatedEmi, monthlyInterest, principal, emi, calculatedTenure, canSave,
            onSave as kotlin.jvm.functions.Function9<String, String, String?, Double, Double, Long, Int, Double, String?, Unit>,
            tenureMonths, annualRate, loanType, lenderName, accountRef, amount, rate, startDate, dateFormat, knownField,
            years, months, emiText, notes,
        ) as @Composable ColumnScope.() -> Unit,
    )
}
