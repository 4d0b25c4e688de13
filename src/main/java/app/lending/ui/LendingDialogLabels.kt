package app.lending.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The lending dialogs' texts that ThemeTokens wraps: the contact fields (name and phone, shared by the contact dialog
 * and the lend form), the lend form's note and its clear-date action, and the installment planner's two confirm
 * buttons (schedule mode, single installment).
 */
object LendingDialogLabels {
    @JvmField val name: @Composable () -> Unit = { Text("Name") }
    @JvmField val nameHint: @Composable () -> Unit = { Text("Full name") }
    @JvmField val phone: @Composable () -> Unit = { Text("Phone") }
    @JvmField val phoneHint: @Composable () -> Unit = { Text("Mobile number") }
    @JvmField val note: @Composable () -> Unit = { Text("Note") }
    @JvmField val noteHint: @Composable () -> Unit = { Text("Optional") }
    @JvmField val clearDate: @Composable RowScope.() -> Unit = { Text("Clear date") }
    @JvmField val addSchedule: @Composable RowScope.() -> Unit = { Text("Add schedule") }
    @JvmField val addInstallment: @Composable RowScope.() -> Unit = { Text("Add installment") }
}
