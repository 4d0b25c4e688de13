package app.solririx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.GoalScreenHelpers
import com.pritalia.app.data.remote.BenchmarkComparisonRow

/**
 * A peer comparison row: the category, then how the user's share compares with similar users
 * (more in the error colour, less in primary; the user's own share when there is no delta).
 */
@Composable
fun BenchmarkRowContent(row: BenchmarkComparisonRow) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(GoalScreenHelpers.humanizeSnakeCase(row.category ?: "uncategorized"), fontWeight = FontWeight.Medium)
        val pct = row.deltaPct
        val text = when {
            pct == null -> "${row.userPct}% of your spend"
            pct > 0.0 -> String.format("%.1f", pct) + "% more than similar users"
            else -> String.format("%.1f", -pct) + "% less than similar users"
        }
        Text(
            text,
            color = if (pct != null && pct > 0.0) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** A card's content slot as a plain three-argument function, drawing [body] in the card's column. */
class BenchmarkCardSlot(private val body: @Composable ColumnScope.() -> Unit) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as Any as ComposableLambda).invoke(scope, composer, changed)
    }
}
