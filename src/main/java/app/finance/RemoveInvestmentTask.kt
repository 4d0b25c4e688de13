package app.finance

import kotlinx.coroutines.CoroutineScope

/** Removes the investment with [id]. */
fun RemoveInvestmentTask(viewModel: TransactionSummaryViewModel, id: String): suspend CoroutineScope.() -> Unit = {
    viewModel.investmentRepository.removeInvestment(id)
}
