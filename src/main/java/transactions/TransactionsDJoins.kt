// The transaction actions of ComposeLambda (kind 8) under their readable names.
package transactions

import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope

typealias TransactionsViewModel = app.transactions.TransactionsViewModel

/** The toast after a category change, telling how many of the merchant's other transactions moved too. */
typealias CategoryCallback = app.dashboard.RecategorizeToastHandler

/**
 * Saves [transaction] under [category], then moves the merchant's other transactions to it and hands
 * [onComplete] how many moved; [completion] is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryUpdate(
    viewModel: app.transactions.TransactionsViewModel,
    transaction: SmsTransactionEntity,
    category: String,
    onComplete: (Int) -> Any?,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.updateTransaction(transaction.copy(category = category))
    viewModel.reassignCategory(transaction.merchant, category, transaction.id, onComplete)
}
