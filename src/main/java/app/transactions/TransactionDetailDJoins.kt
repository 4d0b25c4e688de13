package app.transactions

import app.expense.ui.LinkSavingsTransaction
import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity
import kotlinx.coroutines.CoroutineScope

/** A transaction's detail works on the expenses screen's view model. */
typealias TransactionDetailViewModel = app.expense.ui.SpendGroupsViewModel

/** Links [transaction] to the savings [instrument] and re-tags it as savings; [completion] is not used. */
@Suppress("UNUSED_PARAMETER")
fun LinkInstrumentTask(
    viewModel: app.expense.ui.SpendGroupsViewModel,
    instrument: SavingsInstrumentEntity,
    transaction: SmsTransactionEntity,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    LinkSavingsTransaction(viewModel, instrument, transaction)
}
