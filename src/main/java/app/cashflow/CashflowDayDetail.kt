/*
 * Draws the details of one picked day below the calendar. It takes the day and, optionally, the
 * month's calendar response, which is used only for its month string when building a full date.
 * The day's events are listed in the order the day supplies them, each with a signed, coloured
 * amount.
 */
package app.cashflow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import com.pritalia.app.data.remote.CashflowCalendarResponse
import com.pritalia.app.data.remote.CashflowDay

/** The picked calendar day: its projected balance and the income and bills landing on it. */
@Composable
fun CashflowDayDetail(day: CashflowDay, summary: CashflowCalendarResponse?) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        val month = summary?.month
        // With a month of "2024-05" and day 7 the caption reads "2024-05-07"; a null summary or a
        // null month falls back to "Day 7".
        Text(
            if (month != null) "$month-${day.day.toString().padStart(2, '0')}" else "Day ${day.day}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
        Text(formatRupees(day.projectedBalance), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text("Projected balance", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        if (day.events.isEmpty()) {
            Text("No income or bills land on this day.", Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
        } else {
            HorizontalDivider(Modifier.padding(vertical = 12.dp))
            day.events.forEach { event ->
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    Text(event.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    // Only a type of exactly "income" counts as money in and is shown with + in
                    // the primary colour. Every other string, including "Income" with a capital,
                    // is shown with - in the error colour.
                    Text(
                        (if (event.type == "income") "+" else "-") + formatRupees(event.amount),
                        color = if (event.type == "income") MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
