/*
 * Builds the body of the dashboard alerts dropdown. When expanded is false it shows a single "No
 * alerts" entry. Otherwise it draws up to five headed sections in a fixed order: budget alerts,
 * credit utilization, overdue loans, overdue lending and transactions needing a category. Each
 * section appears only when its list is non-empty, and a divider separates it from the one before.
 * Every item click first sets dismissState to false, then may navigate to a route or hand a
 * transaction to smsToCategorize. The class is also a three-argument function, so callers that
 * pass (scope, composer, changed) reach the ColumnScope overload through the content lambda.
 */
package app.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.pritalia.app.data.local.SmsTransactionEntity

/**
 * budgetAlerts comes straight from the constructor. The other four lists are read from
 * uiState.value each time the body runs.
 */
internal class AlertsMenuContent(
    private val expanded: Boolean,
    private val budgetAlerts: ArrayList<String>,
    private val dismissState: MutableState<Boolean>,
    private val uiState: MutableState<DashboardUiState>,
    private val onNavigate: NavHostController,
    private val smsToCategorize: MutableState<SmsTransactionEntity?>
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Keeping the body as a ColumnScope receiver lambda lets invoke(p1, p2, p3) forward the raw
     * slot arguments to it. p2 must be a Composer and p3 an Int, otherwise the casts throw.
     */
    private val content: @Composable ColumnScope.() -> Unit = { this@AlertsMenuContent(this) }

    /** The menu's body as DashboardItemBlock hands it to the dropdown: (scope, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (content as Any as ComposableLambda).invoke(p1, p2 as Composer, p3 as Int)
        // Returning Unit matches the result of a composable body, so the Function3 caller gets the
        // same value as a direct call.
        return Unit
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A collapsed state still renders one entry, and clicking it only clears dismissState.
        if (!expanded) {
            DropdownMenuItem(
                text = { Text("No alerts") },
                onClick = { dismissState.value = false }
            )
        } else {
            // Puts a divider before every section except the first one shown
            val separatorSpace = object {
                // The counter starts at 0 on every run of this body, because the object is created
                // inline and is not remembered.
                var index = 0

                @Composable
                fun item() {
                    // For example, if budgetAlerts is empty but credit and loan alerts exist, the
                    // credit section sees index 0 and gets no divider. The loan section sees 1 and
                    // gets one.
                    if (index > 0) {
                        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                    }
                    // Incrementing after the check is what skips the divider for whichever section
                    // is drawn first.
                    index++
                }
            }

            // Budget alert rows carry no destination: clicking one only closes the menu.
            if (budgetAlerts.isNotEmpty()) {
                separatorSpace.item()
                Text(
                    text = "Budget alerts",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
                budgetAlerts.forEach { alert ->
                    DropdownMenuItem(
                        text = { Text(alert) },
                        onClick = { dismissState.value = false }
                    )
                }
            }
            // The header shows the list size, for example "Credit utilization (3)" for three
            // alerts.
            if (uiState.value.creditUtilizationAlerts.isNotEmpty()) {
                separatorSpace.item()
                Text(
                    text = "Credit utilization (${uiState.value.creditUtilizationAlerts.size})",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
                // Each row reads as card name, a middle dot, then the percentage, so a card "Gold"
                // at 85 shows "Gold · 85%". A click closes the menu before navigating to the
                // credit route.
                uiState.value.creditUtilizationAlerts.forEach { alert ->
                    DropdownMenuItem(
                        text = { Text("${alert.cardName} \u00b7 ${alert.utilizationPct}%") },
                        onClick = {
                            dismissState.value = false
                            onNavigate.navigate(AppRoutes.CREDIT)
                        }
                    )
                }
            }
            // Overdue loans are listed by bank name, and each row leads to the loans route.
            if (uiState.value.overdueLoans.isNotEmpty()) {
                separatorSpace.item()
                Text(
                    text = "Loan EMIs overdue (${uiState.value.overdueLoans.size})",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
                // The same bank name can appear on several rows, since every element of
                // overdueLoans gets its own item.
                uiState.value.overdueLoans.forEach { loan ->
                    DropdownMenuItem(
                        text = { Text(loan.bankName) },
                        onClick = {
                            dismissState.value = false
                            onNavigate.navigate(AppRoutes.LOANS)
                        }
                    )
                }
            }
            // Overdue lending entries are listed by the person's name, and each row leads to the
            // lending route.
            if (uiState.value.overdueLending.isNotEmpty()) {
                separatorSpace.item()
                Text(
                    text = "Lending overdue (${uiState.value.overdueLending.size})",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
                // A click sets dismissState to false before calling navigate, the same order as
                // the other navigating sections.
                uiState.value.overdueLending.forEach { lent ->
                    DropdownMenuItem(
                        text = { Text(lent.personName) },
                        onClick = {
                            dismissState.value = false
                            onNavigate.navigate(AppRoutes.LENDING)
                        }
                    )
                }
            }
            // This is the only section whose click does not navigate. It stores the chosen
            // transaction in smsToCategorize instead.
            if (uiState.value.uncategorizedTransactions.isNotEmpty()) {
                separatorSpace.item()
                Text(
                    text = "Needs a category (${uiState.value.uncategorizedTransactions.size})",
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
                )
                // The row label uses merchant, falls back to bankSender when merchant is null, and
                // is blank when both are null.
                uiState.value.uncategorizedTransactions.forEach { transaction ->
                    DropdownMenuItem(
                        text = { Text(transaction.merchant ?: transaction.bankSender ?: "") },
                        onClick = {
                            dismissState.value = false
                            smsToCategorize.value = transaction
                        }
                    )
                }
            }
        }
    }
}

/** AlertsMenuContent for the compiled-form callers, whose lists and states come star-projected. */
@Suppress("UNCHECKED_CAST")
internal fun AlertsMenuContent(
    expanded: Boolean,
    budgetAlerts: ArrayList<*>,
    dismissState: MutableState<*>,
    uiState: MutableState<*>,
    onNavigate: NavHostController,
    smsToCategorize: MutableState<*>,
): AlertsMenuContent = AlertsMenuContent(
    expanded,
    budgetAlerts as ArrayList<String>,
    dismissState as MutableState<Boolean>,
    uiState as MutableState<DashboardUiState>,
    onNavigate,
    smsToCategorize as MutableState<SmsTransactionEntity?>,
)
