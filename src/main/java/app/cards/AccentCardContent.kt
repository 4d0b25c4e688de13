/*
 * Draws the top of an accent card for one month's spend: the month name in the accent colour above
 * the month's total in rupees. The overview is read from the shared state holder each time the
 * content runs, so a new SpendOverview written there redraws the header.
 */
package app.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.insights.SpendOverview
import app.wallet.formatRupees
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The header of a month's spend overview in an accent card: the month and its total spend. */
class AccentCardContent(
    private val state: MutableState<*>,
    private val kind: Int,
    private val accent: Color,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The holder must hold a SpendOverview when this runs; any other value makes the cast
        // throw.
        val overview = state.value as SpendOverview
        Column(Modifier.padding(16.dp)) {
            // The pattern gives the full month name and a four-digit year in the device locale, so
            // May 2024 reads "May 2024" in English.
            Text(
                overview.month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())),
                color = accent,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                formatRupees(overview.total),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
