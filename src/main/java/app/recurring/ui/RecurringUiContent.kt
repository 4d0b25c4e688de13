/*
 * Holds fixed composable lambdas for the recurring screen's empty state, button labels and the
 * Active heading, so callers pass them as slots instead of writing the text inline.
 */
package app.recurring.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.screens2.EmptyStateCard
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Repeat

/** Small composables for the Recurring Payments UI. */
internal object RecurringUiContent {

    /**
     * Shown when there is nothing to list, and points the user to syncing SMS on the Expenses tab.
     */
    @JvmField
    val emptyRecurringState: @Composable () -> Unit = {
            EmptyStateCard(
                icon = Icons.Filled.Repeat,
                title = "Nothing recurring yet",
                message = "Sync your SMS on the Expenses tab and we'll detect subscriptions, EMIs, and SIPs automatically.",
            )
        }

    /**
     * The RowScope receiver lets these lambdas be passed straight as the content slot of Material
     * buttons, which take a RowScope content lambda.
     */
    @JvmField
    val removeButton: @Composable RowScope.() -> Unit = {
        Text("Remove")
    }

    @JvmField
    val rescanButton: @Composable RowScope.() -> Unit = {
        Text("Re-scan with these settings")
    }

    @JvmField
    val addPaymentButton: @Composable RowScope.() -> Unit = {
        Text("Add payment")
    }

    @JvmField
    val payNowButton: @Composable RowScope.() -> Unit = {
        Text("Pay now")
    }

    /**
     * This has the same text as removeButton but is a separate field, so each call site's label
     * can change on its own.
     */
    @JvmField
    val removeFromListButton: @Composable RowScope.() -> Unit = {
        Text("Remove")
    }

    @JvmField
    val loanEmiLabel: @Composable RowScope.() -> Unit = {
        Text("It's a loan EMI")
    }

    @JvmField
    val notAnEmiButton: @Composable RowScope.() -> Unit = {
        Text("Not an EMI")
    }

    @JvmField
    val addLoanButton: @Composable RowScope.() -> Unit = {
        Text("Add loan")
    }

    @JvmField
    val keepButton: @Composable RowScope.() -> Unit = {
        Text("Keep")
    }

    @JvmField
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    @JvmField
    val activeLabel: @Composable () -> Unit = {
        Text("Active", style = MaterialTheme.typography.titleMedium)
    }
}
