/*
 * Draws one row in a column: a round tinted badge, a title with a one-line explanation, and the
 * formatted amount at the right. The amount is only displayed and takes part in no sum here.
 */
package app.expense.ui

import app.ui.screens2.AdviceTips
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Card content for credit-card and bill payments that are not counted as spend. */
@Composable
fun ColumnScope.SpendCardContent(amount: Double) {
    Row(
        Modifier.fillMaxWidth().padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 40 dp circle filled with the theme's onSurface colour at 8% alpha, so the tint follows
        // the active colour scheme.
        Box(
            Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f)),
            contentAlignment = Alignment.Center,
        ) {
            Text("💳", style = MaterialTheme.typography.titleMedium)
        }
        // Weight 1 with fill gives this column all the width the badge and the amount leave free,
        // so the amount stays at the end and long text wraps.
        Column(Modifier.weight(1f, fill = true).padding(start = 12.dp)) {
            Text(
                "Credit-card & bill payments",
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.SemiBold,
            )
            // Smaller, muted secondary text under the title.
            Text(
                "Money moved to cards / refunds — not counted as spend above",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        // The amount goes through AdviceTips.formatAmount, so it is formatted the same way as
        // other amounts that use it.
        Text(
            AdviceTips.formatAmount(amount),
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Bold,
        )
    }
}
