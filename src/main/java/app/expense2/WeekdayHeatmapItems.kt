/*
 * Draws a grid of spend intensity, with one column per day and one row per time slot, followed by
 * a legend line. The caller supplies the day order, the slot order, the Habits whose heat entries
 * hold the amounts, the amount that maps to full intensity, and the base color. A header row of
 * short day names sits above the grid. Each row then pairs a slot label with one tinted cell per
 * day, and the day headers and cells share the same weight, so the columns line up.
 */
package app.expense2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.insights.Habits
import app.insights.HeatBucket as TimeSlot
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The day-of-week × time-of-day heat map, plus the legend line below it. */
class WeekdayHeatmapItems(
    private val timeSlots: List<TimeSlot>,
    private val weekDays: List<DayOfWeek>,
    private val stats: Habits,
    private val maxSpend: Double,
    private val color: Color,
) {
    @Composable
    fun Content() {
        Column(
            Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // This blank 58dp spacer matches the width of each row's slot label, so the day
                // headers sit directly above their cells.
                Spacer(Modifier.width(58.dp))
                // Headers and cells both use weight(1f), giving every day an equal share of the
                // width left after the label column.
                weekDays.forEach { d ->
                    Text(d.getDisplayName(TextStyle.SHORT, Locale.getDefault()), modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.labelSmall)
                }
            }
            timeSlots.forEach { slot ->
                Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // Only the text before the first space of the label is shown. A label without
                    // a space is shown whole.
                    Text(slot.label.substringBefore(" "), modifier = Modifier.width(58.dp),
                        style = MaterialTheme.typography.labelSmall)
                    weekDays.forEach { d ->
                        val rupees = stats.heat.firstOrNull { it.day == d && it.bucket == slot }?.amountInr ?: 0.0
                        // The level is the cell's share of maxSpend, clamped to 0..1, and maps to
                        // an alpha from 0.08 to 0.80. For example, 300 of 1200 gives level 0.25
                        // and alpha 0.26, while anything at or above maxSpend gets the full 0.80.
                        val level = (rupees / maxSpend).toFloat().coerceIn(0f, 1f)
                        Box(
                            Modifier.weight(1f).padding(2.dp).height(26.dp).clip(RoundedCornerShape(4.dp))
                                .background(color.copy(alpha = 0.08f + 0.72f * level)),
                        )
                    }
                }
            }
            // The legend sits below all the rows, with 8dp of top padding separating it from the
            // grid.
            Text("Darker = more spend in that day-and-time slot.", modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}
