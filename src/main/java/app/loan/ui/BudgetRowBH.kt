package app.loan.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import app.budget.BudgetRow
import app.budget.BudgetsViewModel

/**
 * One budget's row inside its card: app.budget's BudgetRow (limit field, spent against the limit, a
 * bar in [color] filled to [progress]); [owner] is the list's map of limit text being typed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.BudgetRowComposable(row: BudgetRow, progress: Float, color: Color, owner: Any?, budget: BudgetsViewModel) =
    BudgetRow(row, progress, color, owner as SnapshotStateMap<String, String>, budget)
