/*
 * Renders the body of one savings-goal card: name, category and target date, percent saved, a
 * progress bar, saved versus target amounts, a status line, and add, edit and delete actions. All
 * figures come already worked out from GoalProgress and GoalEntity, so this class only formats and
 * lays them out. The three callbacks go straight to the buttons, so the caller decides what each
 * action does.
 */
package app.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.insights.ExpenseCategories
import app.insights.GoalProgress
import com.pritalia.app.data.local.GoalEntity

class GoalCardContent(
    private val progress: GoalProgress,
    private val accentColor: Color,
    private val goal: GoalEntity,
    private val dateFormat: java.text.SimpleDateFormat,
    private val onAdd: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit
) {
    /**
     * An operator invoke lets a built instance be called like a composable inside a column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {


                Column(modifier = Modifier.padding(12.dp), horizontalAlignment = androidx.compose.ui.Alignment.Start) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = goal.name, fontWeight = FontWeight.SemiBold, overflow = TextOverflow.Ellipsis, maxLines = 1)
                            // targetDate is read as epoch milliseconds and printed with the
                            // supplied SimpleDateFormat after the category label.
                            Text(text = ExpenseCategories.labelFor(goal.kind) + " · target " + dateFormat.format(java.util.Date(goal.targetDate)), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                        }
                        Text(text = progress.percentSaved.toString() + "%", fontWeight = FontWeight.Bold)
                    }
                    // fractionSaved is passed through a lambda as the bar's value, which the
                    // indicator draws on a 0 to 1 scale.
                    LinearProgressIndicator(progress = { progress.fractionSaved }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp), color = accentColor)
                    // "%,.0f" rounds to whole rupees and adds the locale's grouping separators, so
                    // 125000.6 shows as "125,001" in an English locale.
                    Text(text = "₹" + String.format("%,.0f", goal.currentAmountInr) + " of ₹" + String.format("%,.0f", goal.targetAmountInr), modifier = Modifier.padding(top = 4.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    // All three amounts are formatted first, even though each branch uses at most
                    // two of them.
                    val statusText = run {
                        val remaining = String.format("%,.0f", progress.remainingInr)
                        val required = String.format("%,.0f", progress.requiredMonthlyInr)
                        val shortfall = String.format("%,.0f", progress.shortfallMonthlyInr)
                        // Branch order matters: a funded goal shows as funded even after its date,
                        // and a past date is checked before onTrack, so an overdue goal never gets
                        // the on-track text.
                        if (progress.isFunded) {
                            "Fully funded 🎉"
                        } else if (progress.monthsToTarget <= 0) {
                            "Target date has passed — ₹$remaining still to go."
                        } else if (progress.onTrack) {
                            "On track — put aside ₹" + required + "/month for the next " + progress.monthsToTarget + " months."
                        } else {
                            "Behind — you need ₹" + required + "/month (₹" + shortfall + "/month more than planned)."
                        }
                    }
                    // Only a goal that is neither funded nor on track is shown in the error colour
                    Text(text = statusText, modifier = Modifier.padding(top = 6.dp), color = if (!progress.onTrack && !progress.isFunded) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodySmall)
                    // SpaceBetween puts Add money at the left edge and the Edit and Delete pair at
                    // the right.
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                        FilledTonalButton(onClick = onAdd) { Text("Add money") }
                        Row {
                            TextButton(onClick = onEdit) { Text("Edit") }
                            TextButton(onClick = onDelete) { Text("Delete") }
                        }
                    }
                }

    }
}
