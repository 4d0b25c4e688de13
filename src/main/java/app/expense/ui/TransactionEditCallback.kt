package app.expense.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dashboard.RecategorizeToastHandler
import app.dashboard2.DashboardViewModel
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.launch

/**
 * Save callback for the transaction edit sheet: stores the edited amount, merchant, category
 * and transaction time, re-categorizes the merchant's other transactions when the category
 * changed, and closes the sheet.
 */
private fun expenseTransactionEditCallback(
    viewModel: ExpenseViewModel,
    entity: SmsTransactionEntity,
    context: Context,
    pendingEdit: MutableState<Any?>,
): (Double, String, String, Long) -> Unit = { newAmount, newDescription, newCategory, newDateMillis ->
    val c = entity
    viewModel.viewModelScope.launch { // coroutine: store the edited transaction
        // Launched without waiting: the category check and closing the sheet below run before this
        // save finishes.
        viewModel.updateTransaction(
            c.copy(
                amount = newAmount,
                description = newDescription,
                dateTimeMillis = newDateMillis,
                category = newCategory,
            ),
        )
    }
    if (newCategory != c.category) {
        // Runs only when the category differs from the one the entity had when the sheet opened.
        // Other transactions are matched by the new description; excludeId leaves out the row
        // saved above.
        viewModel.reassignTransaction(
            description = newDescription,
            newCategory = newCategory,
            excludeId = c.id,
            onComplete = RecategorizeToastHandler(
                context, 1, newCategory,
            ),
        )
    }
    pendingEdit.value = null
}

/** Same edit semantics for the dashboard's transactions. */
private fun dashboardTransactionEditCallback(
    viewModel: DashboardViewModel,
    entity: SmsTransactionEntity,
    context: Context,
    pendingEdit: MutableState<Any?>,
): (Double, String, String, Long) -> Unit = { newAmount, newDescription, newCategory, newDateMillis ->
    val c = entity
    viewModel.viewModelScope.launch { // coroutine: store the edited transaction
        // As in the expense version, the save runs in its own coroutine and is not awaited.
        viewModel.updateTransaction(
            c.copy(
                amount = newAmount,
                description = newDescription,
                dateTimeMillis = newDateMillis,
                category = newCategory,
            ),
        )
    }
    if (newCategory != c.category) {
        val excludeId = c.id
        val onComplete = RecategorizeToastHandler(context, 3, newCategory)
        // A separate coroutine from the save above, so neither is guaranteed to finish first.
        viewModel.viewModelScope.launch { // coroutine: move the merchant's other transactions to the new category
            viewModel.recategorizeMerchant(newDescription, newCategory, excludeId, onComplete)
        }
    }
    pendingEdit.value = null
}
