/*
 * Deletes the captured transaction through the view model's repository, using the user id read
 * from the session when the lambda runs.
 */
package app.dashboard2

import com.pritalia.app.data.local.SmsTransactionEntity

import kotlinx.coroutines.CoroutineScope

class TransactionSaveLambda(
  private val viewModel: DashboardViewModel,
  private val item: SmsTransactionEntity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(it: CoroutineScope) {
    val userId: String = viewModel.userSession.getUserId()
    viewModel.expenseRepository.deleteTransaction(item, userId)
  }
}
