/*
 * Draws a month header row for callers holding an explicit Composer. The row holds a leading slot,
 * the centred month title, and a trailing slot inside an icon button that runs onMonth. Everything
 * is emitted through ComposeBridge.
 */
package calendar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposeBridge
import app.lambdas.DayData
import app.lambdas.MonthAction

/** A calendar's month header (TodoComposeLambda kind 2): the first label, the month, and the second label, which steps the month. */
object CalendarHeader {
    @JvmStatic
    fun render(day: DayData, leading: ComposableLambda, onMonth: MonthAction, trailing: ComposableLambda, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) {
            // CenterVertically lines up the two slots and the title on one baseline row, whatever
            // their heights.
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Both slots are invoked with the current composer and changed 0, so no skip
                // information reaches them.
                leading.invoke(currentComposer, 0)
                // Weight 1 gives the title all the width left between the slots, so it stays
                // centred between them.
                Text(day.month, Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
                IconButton(onClick = { onMonth.invoke() }) { trailing.invoke(currentComposer, 0) }
            }
        }
}
