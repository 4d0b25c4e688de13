/*
 * Adds the Health Score screen's rows to a lazy list in a fixed order: the gauge header, the score
 * card, then rows for budget adherence, bill diligence, diversification and a note. Each breakdown
 * row creates its own HealthScoreBreakdownContent from the same breakdown and gets the item scope
 * through this.
 */
package app.healthscore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.pritalia.app.data.remote.HealthScoreBreakdown

internal fun LazyListScope.HealthScoreColumnContent(
    score: Int,
    color: Color,
    streakState: State<HealthScoreDetailUiState>,
    breakdown: HealthScoreBreakdown
) {
    item {
        HealthScoreGaugeItem(score = score, color = color, streakState = streakState)
    }
    item {
        HealthScoreCardContent(
            hb = breakdown,
            containerColor = color
        )
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown).budgetAdherenceItem(this)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown).billDiligenceItem(this)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown).diversificationItem(this)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown).noteItem(this)
    }
}
