/*
 * Holds fixed pieces of the finance review screen as composable lambdas. Some are lazy-list items:
 * section headers, empty-state messages and a progress indicator. Others are RowScope contents for
 * save, delete and cancel buttons. None takes parameters or reads review state, so each draws the
 * same content every time. Callers decide which to place and in what order.
 */
package app.finance

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.SectionHeader

internal object ReviewBodyContent {

    /**
     * Uses the muted onSurfaceVariant color at bodySmall size, so the hint reads as secondary to
     * real holdings.
     */
    val holdingsEmpty: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Add your holdings to see them here.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * RowScope receivers let these lambdas be passed straight in as a button's content slot.
     */
    val saveButton: @Composable RowScope.() -> Unit = {
        Text("Save")
    }

    /**
     * The icon is fixed at 18dp. The leading space in the label separates the text from it. Only
     * the text takes the error color.
     */
    val deleteButton: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Delete, contentDescription = null, modifier = Modifier.size(18.dp))
        Text(" Delete", color = MaterialTheme.colorScheme.error)
    }

    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    /**
     * Shows an indeterminate CircularProgressIndicator centered in a full-width box, with 24dp
     * padding on every side.
     */
    val dividerSpacer: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier.fillMaxWidth().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * The 12dp top padding separates this message from the item placed above it.
     */
    val noTransactionsText: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No tracked transactions in this period yet.",
            Modifier.padding(top = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    /**
     * Each header but the last uses a 4dp top gap.
     */
    val outflowHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("6-Month Outflow", Modifier.padding(top = 4.dp))
    }

    val topMerchantsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Top Merchants", Modifier.padding(top = 4.dp))
    }

    val aiInsightsHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("AI Insights", Modifier.padding(top = 4.dp))
    }

    val whatChangedHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("What changed", Modifier.padding(top = 4.dp))
    }

    /**
     * Uses 8dp instead of 4dp, giving this header a wider gap above it than the other headers.
     */
    val biggestExpensesHeader: @Composable LazyItemScope.() -> Unit = {
        SectionHeader("Biggest expenses", Modifier.padding(top = 8.dp))
    }
}
