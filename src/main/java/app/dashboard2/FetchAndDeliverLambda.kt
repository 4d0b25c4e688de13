package app.dashboard2

import app.dashboard.RecategorizeToastHandler

import kotlinx.coroutines.CoroutineScope

class FetchAndDeliverLambda(
  private val onResult: RecategorizeToastHandler,
  private val viewModel: DashboardViewModel,
  private val startDate: String?,
  private val endDate: String?,
  private val filter: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(it: CoroutineScope) {
    // onResult is called only after fetch returns; if fetch throws, onResult is skipped. Null
    // dates pass straight through.
    onResult
      .invoke(
        viewModel.expenseRepository
          .addMerchantOverride(startDate, endDate ?: return, filter),
      )
  }
}
