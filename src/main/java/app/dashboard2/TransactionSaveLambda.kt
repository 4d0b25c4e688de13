package app.dashboard2

import com.pritalia.app.data.local.SmsTransactionEntity

import kotlinx.coroutines.O_2

class TransactionSaveLambda(
  private val viewModel: DashboardViewModel,
  private val item: SmsTransactionEntity,
) : suspend (O_2) -> Unit {
  override suspend fun invoke(it: O_2) {
    // The user id is read when the coroutine runs, not when the lambda is built.
    val userId: String = viewModel.userSession.getUserId()
    viewModel.expenseRepository.deleteTransaction(item, userId)
  }
}
