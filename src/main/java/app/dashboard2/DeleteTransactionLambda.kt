package app.dashboard2

import com.pritalia.app.data.local.SmsTransactionEntity

import kotlinx.coroutines.O_2

class DeleteTransactionLambda(
  private val viewModel: DashboardViewModel,
  private val item: SmsTransactionEntity,
) : suspend (O_2) -> Unit {
  override suspend fun invoke(it: O_2) {
    // Deletes by the captured entity; unlike saving, no user id is passed.
    viewModel.expenseRepository.updateTransaction(item)
  }
}
