package app.expense.ui

import androidx.compose.runtime.MutableState
import app.insights.GroupSpend
import app.insights.MerchantSpend

/**
 * A merchant row's click in an open spend group: the merchant's name, its group's category and the
 * open flag go into the list's merchant-level states. [viewModel] is the screen's.
 */
class MerchantFilterLambda(
    val group: GroupSpend,
    val viewModel: BudgetViewModel,
    val merchantState: MutableState<Any?>,
    val categoryState: MutableState<Any?>,
    val detailState: MutableState<Any?>,
) : (MerchantSpend) -> Unit {
    override fun invoke(merchant: MerchantSpend) {
        merchantState.value = merchant.merchant
        categoryState.value = group.group
        detailState.value = true
    }
}
