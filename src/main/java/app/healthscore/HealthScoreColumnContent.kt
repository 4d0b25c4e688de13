package app.healthscore

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.pritalia.app.data.remote.HealthScoreBreakdown
import app.finance.ReviewCardsContent

fun LazyListScope.HealthScoreColumnContent(
    score: Int,
    color: Color,
    streakState: State<HealthScoreDetailUiState>,
    breakdown: HealthScoreBreakdown
) {
    // Items appear in this order: the gauge, the review card, then breakdown kinds 1 to 4.
    item {
        HealthScoreGaugeItem(score = score, color = color, streakState = streakState)
    }
    item {
        ReviewCardsContent(
            data = breakdown,
            kind = 5,
            color = color
        )
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown, kind = 1)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown, kind = 2)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown, kind = 3)
    }
    item {
        HealthScoreBreakdownContent(breakdown = breakdown, kind = 4)
    }
}
