/*
 * Draws the screen's header column: a title and subtitle, then a gauge that shows score out of 100
 * with a verdict word, then a streak line. The streak line is read from streakState and shown only
 * when its month count is positive.
 */
package app.healthscore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.drawArcGauge

/**
 * Header of the Health Score screen: title, subtitle, the score gauge with a
 * verdict, and the month streak when there is one.
 */
@Composable
internal fun LazyItemScope.HealthScoreGaugeItem(
    score: Int,
    color: Color,
    streakState: State<HealthScoreDetailUiState>
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "Financial Health Score",
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = "How this number is calculated, in full.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
        )
        // Because maxValue is 100, the gauge arc fills in proportion to score out of 100; a score
        // of 45 fills 45 percent.
        drawArcGauge(
            value = score.toFloat(),
            maxValue = 100f,
            ltext = "Health Score",
            plotfor = color,
            modifier = Modifier.padding(vertical = 8.dp).size(180.dp),
            0,
            text = when {
                // Scores of 70 or more read High, 40 to 69 read Fairly Good, and anything lower
                // reads Low. For example, 55 gives Fairly Good.
                score >= 70 -> "High"
                score >= 40 -> "Fairly Good"
                else -> "Low"
            },
            textStyle = MaterialTheme.typography.displayMedium
        )
        // Reading value during composition makes this header recompose whenever the streak state
        // changes.
        val streakMonths = streakState.value.streakMonths
        // A count of zero or less hides the streak line entirely.
        if (streakMonths > 0) {
            Text(
                text = "$streakMonths-month streak of scoring 70+",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
            )
        }
    }
}
