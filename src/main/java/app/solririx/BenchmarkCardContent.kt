/*
 * Draws one benchmark card inside a column. A header row puts the title on the left and the
 * percentage with its target on the right, and a full-width progress bar in the same color sits
 * below. percent is on a 0–100 scale, so 42.7 with a targetPercent of 30.9 shows as "42.7% (target
 * 30%)".
 */
package app.solririx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.BenchmarkCardContent(
    percent: Double,
    color: Color,
    title: String,
    targetPercent: Double
) {
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = title, fontWeight = FontWeight.Medium)
            // String.format uses the default locale, so the decimal separator may be a comma.
            // toInt truncates the target rather than rounding it, which is why 30.9 prints as 30.
            Text(text = "${String.format("%.1f", percent)}% (target ${targetPercent.toInt()}%)",
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Progress is read lazily by the indicator; recreated only when the percentage changes.
        val progress = remember(percent) { { (percent / 100).toFloat() } }
        // With the lambda form of progress, the indicator reads the value when it draws. The value
        // is divided by 100, so 42.7 becomes 0.427f.
        LinearProgressIndicator(progress = progress,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = color,
            trackColor = Color.Gray.copy(alpha = 0.2f)
        )
    }
}
