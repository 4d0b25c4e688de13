/*
 * Holds the label and placeholder content for four entry fields, each a composable that shows one
 * fixed Text and can be passed into a text field's label or placeholder slot.
 */
package app.finance

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels and placeholders of the four cash-flow input fields (the texts of CashFlowLabels). */
object FinanceFieldTexts {
    val firstFieldLabel: @Composable () -> Unit = { Text("Monthly income (\u20b9)") }
    val firstFieldPlaceholder: @Composable () -> Unit = { Text("0") }
    /**
     * The 1-31 range is only shown as hint text; nothing here checks the day that is entered.
     */
    val secondFieldLabel: @Composable () -> Unit = { Text("Income day of month (1-31)") }
    val secondFieldPlaceholder: @Composable () -> Unit = { Text("e.g. 1") }
    val thirdFieldLabel: @Composable () -> Unit = { Text("Cash on hand (\u20b9)") }
    val thirdFieldPlaceholder: @Composable () -> Unit = { Text("0") }
    val fourthFieldLabel: @Composable () -> Unit = { Text("Bank balance (\u20b9)") }
    val fourthFieldPlaceholder: @Composable () -> Unit = { Text("0") }
}
