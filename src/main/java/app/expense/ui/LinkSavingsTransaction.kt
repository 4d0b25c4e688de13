/*
 * Logs the transaction's amount as a contribution to the savings instrument, keyed by the
 * transaction id. It then saves a copy of the transaction whose category is set to savings.
 */
package app.expense.ui

import com.pritalia.app.data.local.SavingsInstrumentEntity
import com.pritalia.app.data.local.SmsTransactionEntity

internal suspend inline fun LinkSavingsTransaction(
    viewModel: SpendGroupsViewModel,
    instrument: SavingsInstrumentEntity,
    transaction: SmsTransactionEntity
) {
    viewModel.savingsRepository.logContribution(instrument, transaction.amount, null, transaction.id)
    // The linked transaction is re-tagged as savings.
    val entity = transaction.copy(
        category = "savings",
    )
    viewModel.repository.updateTransaction(entity)
}
