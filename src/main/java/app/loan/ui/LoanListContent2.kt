/*
 * Renders one of two compact lists from a single untyped item list, chosen by kind. Kind 0 draws
 * upcoming EMI rows with a loan-type icon, bank and type label, due date, rupee amount and an AUTO
 * badge. Any other kind draws tighter occurrence lines with date, payment name and amount. Both
 * branches format dates with the shared dateFormat and amounts with digit grouping and no
 * decimals. Each element is cast to the type its branch expects, so the list's contents must match
 * kind.
 */
package app.loan.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.insights.Occurrence
import app.insights.UpcomingEmi
import app.ui.screens2.StyledText as AppBadge
import java.text.SimpleDateFormat
import java.util.Date

class LoanListContent2(private val kind: Int, val items: List<*>, val dateFormat: SimpleDateFormat) {
    @Composable
    operator fun invoke() {

        when (kind) {0 -> {
        Column(modifier = Modifier.padding(vertical = 4.dp)) {
            // Elements are cast one at a time, so an element that is not an UpcomingEmi throws
            // ClassCastException when its row is reached. After the cast, the compiler treats item
            // as UpcomingEmi.
            items.forEachIndexed { index, item ->
                item as UpcomingEmi
                // Dividers go only between rows: three items give two dividers, and an empty list
                // draws an empty column.
                if (index > 0) HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier.size(36.dp).background(
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.15f),
                            CircleShape
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            loanTypeIcon(item.loan.type), null,
                            modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary
                        )
                    }
                    // Weight 1 gives this column all the width left after the icon, amount and
                    // badge. A long name is therefore cut with an ellipsis instead of pushing
                    // those elements out.
                    Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
                        Text(
                            "${item.loan.bankName} ${loanTypeLabel(item.loan.type)}",
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            "Due: ${dateFormat.format(Date(item.dueDateMillis))}",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    // %,.0f groups thousands in the default locale and rounds to whole units, so
                    // 12345.6 shows as ₹12,346.
                    Text(
                        "₹" + "%,.0f".format(item.loan.emiAmount),
                        modifier = Modifier.padding(end = 8.dp),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    AppBadge(text = "AUTO")
                }
            }
        }
    }
        else -> {
        Column(
            modifier = Modifier.padding(start = 4.dp, bottom = 4.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // As in the other branch, an element that is not an Occurrence throws at the cast.
            items.forEach { occurrence ->
                occurrence as Occurrence
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Weight with fill false lets this text shrink below its natural width but
                    // never grow. The amount keeps its space, and SpaceBetween pushes it to the
                    // right edge.
                    Text(
                        "${dateFormat.format(Date(occurrence.dueDate))} · ${occurrence.payment.name}",
                        modifier = Modifier.weight(1f, fill = false),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium
                    )
                    Text(
                        "₹" + "%,.0f".format(occurrence.payment.amount),
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
        }
    }}
    }
}
