package app.recurring.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.screens2.EmptyStateCard
import app.ui.screens2.getRepeatIcon

/** Small composables for the Recurring Payments UI. */
internal object RecurringUiContent {

    val emptyRecurringState: Unit
        @Composable
        get() {
            EmptyStateCard(
                icon = getRepeatIcon(),
                title = "Nothing recurring yet",
                body = "Sync your SMS on the Expenses tab and we'll detect subscriptions, EMIs, and SIPs automatically.",
            )
        }

    @Composable
    fun removeButton() {
        Text("Remove")
    }

    @Composable
    fun rescanButton() {
        Text("Re-scan with these settings")
    }

    @Composable
    fun addPaymentButton() {
        Text("Add payment")
    }

    @Composable
    fun payNowButton() {
        Text("Pay now")
    }

    /**
     * Same text as removeButton; a wording change must be made in both.
     */
    @Composable
    fun removeFromListButton() {
        Text("Remove")
    }

    @Composable
    fun loanEmiLabel() {
        Text("It's a loan EMI")
    }

    @Composable
    fun notAnEmiButton() {
        Text("Not an EMI")
    }

    @Composable
    fun addLoanButton() {
        Text("Add loan")
    }

    @Composable
    fun keepButton() {
        Text("Keep")
    }

    @Composable
    fun cancelButton() {
        Text("Cancel")
    }

    @Composable
    fun activeLabel() {
        Text("Active", style = MaterialTheme.typography.titleMedium)
    }
}
