package app.expense.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.launch

/** Removes the shown transaction and closes its details sheet. */
private fun transactionDismissAction(
    viewModel: ExpenseViewModel,
    entity: SmsTransactionEntity,
    pendingEdit: MutableState<Any?>,
): () -> Unit = {
    val c = entity
    viewModel.viewModelScope.launch { // coroutine: remove the transaction
        // The sheet is closed right after launching, without waiting for the removal to finish.
        viewModel.removeTransaction(c)
    }
    pendingEdit.value = null
}

/** Removes the shown transaction and closes its details sheet. */
private fun dashboardTransactionDismissAction(
    viewModel: ExpenseViewModel,
    entity: SmsTransactionEntity,
    pendingEdit: MutableState<Any?>,
): () -> Unit = {
    val c = entity
    viewModel.viewModelScope.launch { // coroutine: remove the transaction
        // Same order as above: removal launched, sheet closed at once.
        viewModel.removeTransaction(c)
    }
    pendingEdit.value = null
}
