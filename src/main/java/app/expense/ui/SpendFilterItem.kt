/*
 * Renders one of two list items from one untyped state: kind 0 casts the state to a nullable
 * PaymentFilter for the filter bar, and any other kind casts it to Boolean for the toggle row.
 */
package app.expense.ui

import app.ui.screens2.AdviceTips
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import app.insights.PaymentFilter

/** Lazy list items for the payment filter and the toggle row. */
@Composable
fun LazyItemScope.SpendFilterItem(
    state: State<Any?>,
    viewModel: BudgetViewModel,
    kind: Int
) {
    when (kind) {
        0 -> {
            val filter by state
            // Each filter chosen in the bar goes straight to setPaymentFilter.
            AdviceTips.PaymentFilterBar(
                filter as PaymentFilter?,
                viewModel::setPaymentFilter,
            )
        }
        else -> {
            // For this kind the state must hold a non-null Boolean, or the cast throws.
            val en by state
            AdviceTips.ToggleRow(en as Boolean, { viewModel.flushSpendFilter() })
        }
    }
}
