/*
 * Holds fixed composable content for the loan screens, with no state and no parameters. Each field
 * is a constant lambda. Fields typed on LazyItemScope render list section headers or the schedule
 * table's column row. Fields typed on RowScope only emit a text label, which fits the content slot
 * of Material3 buttons.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.SectionHeader

internal object LoanUiLambdas {

    @JvmField
    val ActiveLoansHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(title = "Active Loans", modifier = Modifier.padding(top = 4.dp))
    }

    @JvmField
    val MarkForeclosedButton: @Composable RowScope.() -> Unit = {
        Text("Mark as foreclosed")
    }

    /**
     * This shows the same text as MarkForeclosedButton, but it is a separate field, so editing one
     * label leaves the other alone.
     */
    @JvmField
    val MarkForeclosedFallbackButton: @Composable RowScope.() -> Unit = {
        Text("Mark as foreclosed")
    }

    @JvmField
    val MarkPaidButton: @Composable RowScope.() -> Unit = {
        Text("Mark as paid")
    }

    /**
     * This shows the same "Cancel" text as CancelEditButton, and the two fields change
     * independently.
     */
    @JvmField
    val CancelLoanButton: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    @JvmField
    val SaveEditButton: @Composable RowScope.() -> Unit = {
        Text("Save")
    }

    @JvmField
    val CancelEditButton: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    @JvmField
    val ScheduleLinkButton: @Composable RowScope.() -> Unit = {
        Text("View month-by-month schedule")
    }

    @JvmField
    val CloseButton: @Composable RowScope.() -> Unit = {
        Text("Close")
    }

    /**
     * Only the header row and a divider are drawn here; data rows must use the same weights to
     * line up. With weights 1.2:1:1:1, Month gets 1.2/4.2 ≈ 29% of the width and each other column
     * ≈ 24%.
     */
    @JvmField
    val ScheduleTable: @Composable LazyItemScope.() -> Unit = {
        // Header row
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp)) {
            Text(
                "Month",
                modifier = Modifier.weight(1.2f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                "Principal",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                "Interest",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                "Balance",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelSmall
            )
        }
        HorizontalDivider()
    }

    /**
     * This uses 8dp top padding, while the Active Loans header uses 4dp.
     */
    @JvmField
    val UpcomingEmiHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(title = "Upcoming EMI Calendar", modifier = Modifier.padding(top = 8.dp))
    }

    @JvmField
    val ForeclosedHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader(title = "Foreclosed", modifier = Modifier.padding(top = 8.dp))
    }

    @JvmField
    val SaveLoanButton: @Composable RowScope.() -> Unit = {
        Text("Save loan")
    }

    @JvmField
    val CalculateSavingsButton: @Composable RowScope.() -> Unit = {
        Text("CALCULATE SAVINGS")
    }
}
