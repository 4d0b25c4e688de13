/*
 * Renders the calendar's month navigation through ComposeBridge.emit with the caller's composer,
 * so it is called as a plain function that receives currentComposer. The two callbacks run only on
 * taps, and their results are discarded.
 */
package app.cashflow

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposeBridge

/** The calendar's month navigation: previous, the [month] shown, next. */
fun renderMonthHeader(month: String, onPrevious: Function0<*>, onNext: Function0<*>, composer: Composer, changed: Int) =
    ComposeBridge.emit(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onPrevious.invoke() }) { CashFlowLabels.previousMonthLabel.invoke(currentComposer, 0) }
            // weight(1f) gives the month text all the width the two buttons leave, so it sits
            // centred between them.
            Text(month, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f), textAlign = TextAlign.Center)
            IconButton(onClick = { onNext.invoke() }) { CashFlowLabels.nextMonthLabel.invoke(currentComposer, 0) }
        }
    }
