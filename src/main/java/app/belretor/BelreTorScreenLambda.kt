/*
 * Draws the month switcher above the leak report: a back button, the anchor month's name and year
 * with a live or month-end caption, and a forward button. Each button delegates to the view
 * model's previousMonth or nextMonth. All values come from the shared state's anchorMonth during
 * composition, so a month change recomposes the row. Any caseName other than 0 draws nothing.
 */
package app.belretor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * caseName 0 draws month navigation and needs receiver as BelreTorViewModel and refreshing as
 * MutableState<BelreTorUiState>; the service tile R8 merged in as the other case is ServiceTileLambda.
 * A mismatched pairing fails at the cast.
 */
class BelreTorScreenLambda(
    private val caseName: Int,
    private val receiver: Any?,
    private val refreshing: Any?
) {
    @Composable
    operator fun invoke(scope: Any) {
        if (caseName == 0) {
            val state = refreshing as MutableState<BelreTorUiState>
            val viewModel = receiver as BelreTorViewModel

            // When anchorMonth is eleven months before now, isAfter fails and back is disabled, so
            // the current month plus eleven earlier ones are reachable.
            Row(
                Modifier.fillMaxWidth().padding(top = 4.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Going back is limited to the last twelve months
                IconButton(
                    onClick = { viewModel.previousMonth() },
                    enabled = state.value.anchorMonth.isAfter(YearMonth.now().minusMonths(11))
                ) { Text("<") }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The month name is spelled in full in the default locale and followed by the
                    // numeric year.
                    val month = state.value.anchorMonth
                    Text(
                        month.month.getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.year,
                        fontWeight = FontWeight.SemiBold
                    )
                    // YearMonth equality ignores days, so any moment of the current month reads as
                    // live, while every earlier month shows its month-end snapshot.
                    Text(
                        if (state.value.anchorMonth == YearMonth.now()) "Live view"
                        else "As it stood at month-end",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                // Forward is disabled only on the current month, which stops navigation at the
                // present.
                IconButton(
                    onClick = { viewModel.nextMonth() },
                    enabled = !state.value.anchorMonth.equals(YearMonth.now())
                ) { Text(">") }
            }


        }

    }


}
