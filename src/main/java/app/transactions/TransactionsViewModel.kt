package app.transactions

import app.expense.ui.SpendGroupsViewModel
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope

/** The expenses screen's ViewModel under the name the transaction actions use. */
typealias TransactionsViewModel = SpendGroupsViewModel

/** Writes [transaction] back through the ViewModel; [completion] is not used. */
class UpdateTransaction(
    val viewModel: TransactionsViewModel,
    val transaction: SmsTransactionEntity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateTransaction(transaction)
    }
}
