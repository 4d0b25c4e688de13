package app.budgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.budget.BudgetRow
import app.budget.BudgetsUiState
import app.compose.LazyItemContentD

// The budgets list of DispatchingLambda (kind 20) under its readable names.

typealias BudgetsModel = app.budget.BudgetsViewModel

/** What is budgeted this month in all; the total card shows only while it is above zero. */
val BudgetsUiState.total: Double get() = totalBudget

val BudgetsUiState.budgets: List<BudgetRow> get() = rows

object BudgetsComposableSingletons {
    @JvmField
    val header: Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text("Budgets", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        }
    }
}
