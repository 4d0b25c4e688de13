/*
 * Writes the given transaction back through the repository's update call and deletes nothing.
 */
package app.expense.ui

import com.pritalia.app.data.local.SmsTransactionEntity

internal suspend inline fun RemoveSmsTransaction(
    viewModel: SpendGroupsViewModel,
    transaction: SmsTransactionEntity
) {
    viewModel.repository.updateTransaction(transaction)
}
