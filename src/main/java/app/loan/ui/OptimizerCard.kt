@file:JvmName("LoanScreensKt")
@file:JvmMultifileClass

package app.loan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.charts.GlassCard
import app.insights.OptimizerPick

/** The prepayment optimiser's pick in its card; [onSave] is the card's button. */
@Composable
fun OptimizerCard(pick: OptimizerPick, onSave: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    GlassCard(Modifier.fillMaxWidth(), content = OptimizerContent(pick, onSave, 0) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)
}
