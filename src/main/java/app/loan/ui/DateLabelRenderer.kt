/*
 * Renders either a date label or a loan summary, chosen by the integer variant. All data comes
 * from one Compose State: a millisecond timestamp for the plain date variants, a possibly null
 * timestamp for those built through dated, and an AlsaFenUiState for variants 9 and 10. Every date
 * is formatted by the shared SimpleDateFormat. The instance is itself a composable (Any) -> Unit,
 * so it can be passed straight into a content slot, and invoke draws according to variant.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import alsafen.AlsaFenUiState
import app.charts.GlassCard
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Content of the date buttons and of the loans summary card; [variant] picks which one is drawn.
 */
class DateLabelRenderer(
    val state: State<*>,
    val dateFormat: SimpleDateFormat,
    val variant: Int,
) : @Composable (Any) -> Unit {
    /**
     * Takes the first two parameters in swapped order and delegates to the primary constructor, so
     * both forms give the same object.
     */
    constructor(dateFormat: SimpleDateFormat, state: State<*>, variant: Int) : this(state, dateFormat, variant)

    /**
     * Casts on every read, so it only holds for the variants whose state carries the UI state,
     * variants 9 and 10.
     */
    private val uiState: AlsaFenUiState
        get() = state.value as AlsaFenUiState

    /**
     * Wraps this object as a composable lambda so the three-argument invoke can reach it through
     * ComposableLambda.
     */
    private val content: @Composable (Any) -> Unit = { scope -> invoke(scope) }

    /**
     * The erased Function3 entry through which the Compose runtime and material call content; the
     * compiler gives a class implementing a composable function type none of its own.
     */
    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)

    @Composable
    override operator fun invoke(scope: Any) {
        // Variants 0–5, 11 and 12 cast state to a non-null Long, while the variants using dated
        // accept null; any value outside 0–15 takes the else branch, which draws the same label as
        // 15.
        when (variant) {
            0 -> Text("Start date: ${dateFormat.format(Date(state.value as Long))}")
            1 -> Text("Start date: ${dateFormat.format(Date(state.value as Long))}")
            2 -> Text(dateFormat.format(Date(state.value as Long)))
            3 -> Text("Paid on: ${dateFormat.format(Date(state.value as Long))}")
            4 -> Text("Purchased: ${dateFormat.format(Date(state.value as Long))}")
            5 -> Text("Loan start date: ${dateFormat.format(Date(state.value as Long))}")
            // When state holds null, dated returns the fallback text, so the label doubles as an
            // empty-field prompt.
            6 -> Text(dated("Maturity: ", "Maturity date (optional)"))
            7 -> Text(dated(null, "Due date (optional)"))
            8 -> Text(dated("Date of birth: ", "Date of birth"))
            9 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    "Total owed",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                // sumOf over an empty list gives zero, so with no debts the card shows ₹0.
                val totalOutstanding = uiState.debts.sumOf { it.balance }
                Text(
                    "\u20b9" + "%,.0f".format(totalOutstanding),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineLarge,
                )
                val monthlyEmi = uiState.debts.sumOf { it.emi }
                // The "s" is added for every count except 1, so zero debts read "0 loans".
                Text(
                    "\u20b9${"%,.0f".format(monthlyEmi)}/month in EMIs across ${uiState.debts.size} loan" +
                        (if (uiState.debts.size == 1) "" else "s"),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                val plan = uiState.plan
                // With no plan only the totals appear; a plan that isn't feasible swaps the
                // debt-free line for the error-coloured warning.
                if (plan != null) {
                    if (plan.feasible) {
                        Text(
                            "Debt-free by ${dateFormat.format(Date(plan.debtFreeDateMillis))} \u00b7 ${plan.months} months \u00b7 \u20b9" +
                                "%,.0f".format(plan.totalInterestInr) + " total interest",
                            modifier = Modifier.padding(top = 6.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    } else {
                        Text(
                            "Your EMIs don't currently cover the interest on these loans \u2014 increase a payment to make progress.",
                            modifier = Modifier.padding(top = 6.dp),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            10 -> GlassCard(
                Modifier.fillMaxWidth(),
                accentColor = MaterialTheme.colorScheme.tertiary,
            ) {
                // Builds a variant-9 renderer over the same state and format and runs it inside
                // the card, so the summary layout is defined once for both variants.
                DateLabelRenderer(state, dateFormat, 9)(this)
            }
            11 -> Text(dateFormat.format(Date(state.value as Long)))
            12 -> Text("Target date: ${dateFormat.format(Date(state.value as Long))}")
            13 -> Text(dated(null, "Due date"))
            14 -> Text(dated(null, "First due date"))
            15 -> Text(dated(null, "Expected return date (optional)"))
            else -> Text(dated(null, "Expected return date (optional)"))
        }
    }

    private fun dated(prefix: String?, fallback: String): String {
        // The nullable cast lets a missing date fall back; for example, prefix "Maturity: " with a
        // set date gives "Maturity: " plus the formatted date, while null gives "Maturity date
        // (optional)".
        val value = (state.value as Long?) ?: return fallback
        val formatted = dateFormat.format(Date(value))
        // A null prefix shows the formatted date alone.
        return if (prefix == null) formatted else "$prefix$formatted"
    }
}
