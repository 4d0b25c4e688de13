/*
 * Exposes the stored lent-money entries as UI state and turns user actions into repository writes.
 * Each write runs in a coroutine in viewModelScope, and when it completes a short status text is
 * set on `message`. The entry list comes from the dao's `observeAll` flow, and `init` starts one
 * sync per ViewModel instance. Saving and deleting also cancel or schedule due-date reminders
 * through `LentMoneyReminderWorker`. These reminder calls run directly on the caller's thread
 * rather than inside the launched coroutine.
 */
package app.lending.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.insights.Installment
import app.repository.LentMoneyRepository
import com.pritalia.app.data.lending.LentMoneyReminderWorker
import com.pritalia.app.data.local.LentMoneyEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LentMoneyViewModel(
    internal val repository: LentMoneyRepository,
    internal val context: Context
) : ViewModel() {

    /**
     * Starts as an empty list until the dao first emits. WhileSubscribed(5_000) keeps the upstream
     * running for five seconds after the last collector leaves, so a quick resubscribe reuses it.
     */
    val entries = repository.dao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * Holds the latest status text and is null until the first action finishes. Because a
     * StateFlow drops a value equal to the current one, the same text twice in a row, such as two
     * "Entry added", emits only once.
     */
    internal val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage

    init {
        viewModelScope.launch {
            repository.syncLentMoney()
        }
    }

    fun addEntry(entry: LentMoneyEntity) {
        viewModelScope.launch {
            repository.createLentMoney(entry)
            mutableMessage.value = "Entry added"
        }
    }

    fun saveEntry(entry: LentMoneyEntity, personName: String, amount: Double, note: String?, dueDate: Long?) {
        // A blank name or an amount such as 0.0 or -5.0 returns silently: nothing is written, no
        // message is set and reminders are left unchanged.
        if (personName.isBlank() || amount <= 0.0) return
        viewModelScope.launch {
            repository.updateLentMoney(entry.copy(personName = personName, amount = amount, reason = note, expectedReturnDate = dueDate))

            mutableMessage.value = "Entry updated"
        }
        // Update reminder - cancel old and schedule new if due date exists
        LentMoneyReminderWorker.cancelReminder(context, entry.id)
        // The old reminder is always cancelled first, so a null due date leaves no reminder.
        // `isLentMoney` is true only when direction is exactly "LENT".
        if (dueDate != null) {
            LentMoneyReminderWorker.scheduleReminder(
                context = context,
                entryId = entry.id,
                personName = personName,
                amount = amount,
                dueDate = dueDate,
                isLentMoney = entry.direction == "LENT"
            )
        }
    }

    fun addInstallment(entry: LentMoneyEntity, date: Long, amount: Double) {
        viewModelScope.launch {
            repository.addInstallment(entry, date, amount)
            mutableMessage.value = "Installment added"
        }
    }

    fun addInstallmentSchedule(entry: LentMoneyEntity, installments: List<Installment>) {
        viewModelScope.launch {
            // Installments are added one at a time in list order. The message uses the list size,
            // so an empty list still reports "0 installment(s)".
            installments.forEach { installment ->
                repository.addInstallment(entry, installment.dueMillis, installment.amount)
            }
            mutableMessage.value = "Schedule added — ${installments.size} installment(s)"
        }
    }

    fun markAsReturned(entry: LentMoneyEntity) {
        viewModelScope.launch {
            repository.markReturned(entry)
            mutableMessage.value = "Marked as returned"
        }
    }

    fun logRepayment(entry: LentMoneyEntity, amount: Double) {
        viewModelScope.launch {
            repository.logRepayment(entry, amount)
            mutableMessage.value = "Repayment logged"
        }
    }

    fun deleteRepayment(entry: LentMoneyEntity, repaymentId: String) {
        viewModelScope.launch {
            repository.deleteRepayment(entry, repaymentId)
            mutableMessage.value = "Repayment removed"
        }
    }

    fun deleteInstallment(entry: LentMoneyEntity, installmentId: String) {
        viewModelScope.launch {
            repository.deleteInstallment(entry, installmentId)
            mutableMessage.value = "Installment removed"
        }
    }

    fun markInstallmentPaid(entry: LentMoneyEntity, installmentId: String, isPaid: Boolean) {
        viewModelScope.launch {
            // Passes the current time in milliseconds when marking paid and null when marking
            // unpaid.
            val paidAt = if (isPaid) System.currentTimeMillis() else null
            repository.setInstallmentPaid(entry, installmentId, paidAt)
            mutableMessage.value = if (isPaid) "Marked as paid" else "Marked as unpaid"
        }
    }

    fun updateContactInfo(entry: LentMoneyEntity, contactName: String?, contactInfo: String?) {
        viewModelScope.launch {
            // Blank input such as "  " becomes null, so the repository gets null rather than
            // whitespace.
            val name = contactName?.takeIf { it.isNotBlank() }
            val info = contactInfo?.takeIf { it.isNotBlank() }
            repository.updateContact(entry, name, info)
            mutableMessage.value = "Contact details updated"
        }
    }

    /**
     * The reminder is cancelled right away, whatever the outcome of the delete.
     */
    fun deleteEntry(entry: LentMoneyEntity) {
        viewModelScope.launch {
            repository.deleteLentMoney(entry.id)
            mutableMessage.value = "Entry removed"
        }
        // Cancel any scheduled reminder
        LentMoneyReminderWorker.cancelReminder(context, entry.id)
    }
}
