/*
 * Wraps the health score breakdown's income versus spending section in a full-width GlassCard
 * tinted with the given accent color.
 */
package app.healthscore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import com.pritalia.app.data.remote.HealthScoreBreakdown

@Composable
internal fun HealthScoreCardContent(hb: HealthScoreBreakdown, containerColor: Color) {
    // Bottom padding spaces this card from the element that follows it.
    GlassCard(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        accentColor = containerColor,
    ) {
        // The card's content receiver is passed through so the section's elements lay out inside
        // the card.
        HealthScoreBreakdownContent(hb).incomeVsSpendingCard(this)
    }
}
