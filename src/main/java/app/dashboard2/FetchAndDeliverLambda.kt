package app.dashboard2

import app.dashboard.RecategorizeToastHandler

import kotlinx.coroutines.CoroutineScope

class FetchAndDeliverLambda(
  private val onResult: RecategorizeToastHandler,
  private val viewModel: DashboardViewModel,
  private val merchant: String?,
  private val category: String?,
  private val excludeTransactionId: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(it: CoroutineScope) {
    // onResult is called only after the override is saved; if that throws, onResult is skipped.
    // A null merchant passes straight through; a null category saves nothing.
    onResult
      .invoke(
        viewModel.expenseRepository
          .addMerchantOverride(merchant, category ?: return, excludeTransactionId),
      )
  }
}
