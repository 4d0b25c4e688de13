package app.dashboard2

import com.pritalia.app.data.local.SmsTransactionEntity

import kotlinx.coroutines.CoroutineScope

class DeleteTransactionLambda(
  private val viewModel: DashboardViewModel,
  private val item: SmsTransactionEntity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(it: CoroutineScope) {
    // Deletes by the captured entity, scoped to the session's user id as the repository asks.
    viewModel.expenseRepository.deleteTransaction(item, viewModel.userSession.getUserId())
  }
}
