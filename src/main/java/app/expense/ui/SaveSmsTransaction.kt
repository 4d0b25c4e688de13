/*
 * Deletes the given transaction through the repository, passing along the user id read from the
 * session.
 */
package app.expense.ui

import com.pritalia.app.data.local.SmsTransactionEntity

internal suspend inline fun SaveSmsTransaction(
    viewModel: SpendGroupsViewModel,
    transaction: SmsTransactionEntity
) {
    val userId = viewModel.userSession.getUserId()
    viewModel.repository.deleteTransaction(transaction, userId)
}
