/*
 * Adapts untyped one-argument callbacks into view model calls for one entry, chosen by an action
 * code. Code 1 logs a repayment, code 3 adds a whole installment schedule, codes 2 and 4 delete a
 * repayment, and code 0 or any other code deletes an installment. Casts run synchronously in
 * invoke, while the view model work runs later on the view model's scope.
 */
package app.lending.ui

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.LentMoneyEntity
import kotlinx.coroutines.launch

private class LogRepaymentLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val amount: Double) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.logRepayment(entry, amount)
    }
}

private class RemoveRepaymentLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val id: String) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.deleteRepayment(entry, id)
    }
}

private class RemoveInstallmentLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val id: String) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.deleteInstallment(entry, id)
    }
}

private class AddScheduleLambda(private val schedule: List<Pair<Long, Double>>, private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each (due date, amount) pair becomes an Installment in list order.
        viewModel.addInstallmentSchedule(entry, schedule.map { app.insights.Installment(it.first, it.second) })
    }
}

class LentMoneyItemCallback(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val installmentId = value as String
                viewModel.viewModelScope.launch { RemoveInstallmentLambda(viewModel, entry, installmentId)() }
            }
            1 -> {
                // Any Number is widened to Double, for example an Int 500 becomes 500.0.
                val amount = (value as Number).toDouble()
                // Non-positive repayments are ignored
                if (!(amount <= 0.0)) {
                    viewModel.viewModelScope.launch { LogRepaymentLambda(viewModel, entry, amount)() }
                }
            }
            2 -> {
                val repaymentId = value as String
                viewModel.viewModelScope.launch { RemoveRepaymentLambda(viewModel, entry, repaymentId)() }
            }
            3 -> {
                // Type erasure means only the List itself is checked here. A wrongly typed element
                // fails later, inside the launched coroutine when the schedule is mapped.
                @Suppress("UNCHECKED_CAST")
                val schedule = value as List<Pair<Long, Double>>
                viewModel.viewModelScope.launch { AddScheduleLambda(schedule, viewModel, entry)() }
            }
            4 -> {
                // Code 4 behaves exactly like code 2.
                val repaymentId = value as String
                viewModel.viewModelScope.launch { RemoveRepaymentLambda(viewModel, entry, repaymentId)() }
            }
            else -> {
                val installmentId = value as String
                viewModel.viewModelScope.launch { RemoveInstallmentLambda(viewModel, entry, installmentId)() }
            }
        }
    }
}
