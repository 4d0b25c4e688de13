package app.recurring.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.wallet.formatRupees
import com.pritalia.app.data.remote.RecurringCandidate

/** A payment detected as recurring; "Add" keeps it as a subscription (with no notes). */
@Composable
fun CandidateRow(candidate: RecurringCandidate, onAdd: (String) -> Unit, modifier: Modifier) {
    GlassCard(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(candidate.merchant ?: "Unknown", fontWeight = FontWeight.SemiBold)
                Text(
                    formatRupees(candidate.amount) + " \u00b7 " + candidate.frequency.lowercase() +
                        " \u00b7 seen ${candidate.occurrences}\u00d7, last ${candidate.lastSeen.take(10)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            TextButton(onClick = { onAdd("") }, content = addCandidateLabel)
        }
    }
}

private val addCandidateLabel: @Composable RowScope.() -> Unit = { Text("Add") }
