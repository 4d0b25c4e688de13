/*
 * Adapts untyped two-argument callbacks into view model calls for one entry, chosen by an action
 * code. Code 0 updates contact name and phone, and code 1 adds one installment from a due date and
 * an amount. Every other code marks an installment paid or unpaid. Each call is launched on the
 * view model's scope, so invoke returns before the update completes.
 */
package app.lending.ui

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.LentMoneyEntity
import kotlinx.coroutines.launch

private class UpdateContactLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val name: String?, private val phone: String?) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.updateContactInfo(entry, name, phone)
    }
}

private class AddInstallmentLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val dueDate: Long, private val amount: Double) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.addInstallment(entry, dueDate, amount)
    }
}

private class MarkPaidLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val id: String, private val markPaid: Boolean) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.markInstallmentPaid(entry, id, markPaid)
    }
}

class LentMoneyInstallmentCallback(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val action: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            0 -> {
                // Both values may be null, but a non-String value throws ClassCastException.
                val name = first as String?
                val phone = second as String?
                viewModel.viewModelScope.launch { UpdateContactLambda(viewModel, entry, name, phone)() }
            }
            1 -> {
                // Any Number is accepted, so an Int due date or amount is widened. A non-Number
                // throws before anything is launched.
                val dueDate = (first as Number).toLong()
                val amount = (second as Number).toDouble()
                // Non-positive installments are ignored
                if (!(amount <= 0.0)) {
                    viewModel.viewModelScope.launch { AddInstallmentLambda(viewModel, entry, dueDate, amount)() }
                }
            }
            2 -> {
                val installmentId = first as String
                val markPaid = second as Boolean
                viewModel.viewModelScope.launch { MarkPaidLambda(viewModel, entry, installmentId, markPaid)() }
            }
            else -> {
                val installmentId = first as String
                val markPaid = second as Boolean
                viewModel.viewModelScope.launch { MarkPaidLambda(viewModel, entry, installmentId, markPaid)() }
            }
        }
    }
}
