/*
 * Turns a row action code into a no-argument handler that acts on one entry. Code 0 launches
 * markAsReturned on the view model's scope and cancels the entry's reminder, and every other code
 * deletes the entry.
 */
package app.lending.ui

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.lending.LentMoneyReminderWorker
import com.pritalia.app.data.local.LentMoneyEntity
import kotlinx.coroutines.launch

private class MarkReturnedLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.markAsReturned(entry)
    }
}

class LentMoneyActionLambda(private val viewModel: LentMoneyViewModel, private val entry: LentMoneyEntity, private val action: Int) : () -> Unit {
    override fun invoke() {
        if (action == 0) {
            // cancelReminder runs right after the launch, without waiting for markAsReturned to
            // finish.
            viewModel.viewModelScope.launch { MarkReturnedLambda(viewModel, entry)() }
            LentMoneyReminderWorker.cancelReminder(viewModel.context, entry.id)
        } else if (action == 1) {
            viewModel.deleteEntry(entry)
        } else {
            viewModel.deleteEntry(entry)
        }
    }
}
