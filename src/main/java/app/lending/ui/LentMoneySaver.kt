/*
 * Saves a new loan entry from the add form's eight inputs. It acts only when the name is non-blank
 * and the amount is above zero. It then builds an entity with a random UUID and the current time,
 * and stores it through the view model's coroutine scope. When a due date is present it also
 * schedules a reminder. The saving flag is cleared afterwards in every case.
 */
package app.lending.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.lending.LentMoneyReminderWorker
import com.pritalia.app.data.local.LentMoneyEntity
import java.util.UUID

import kotlinx.coroutines.launch

class LentMoneySaver(
    private val viewModel: LentMoneyViewModel,
    private val savingState: MutableState<Boolean>,
) : Function8<String, String?, Double, String?, Long?, String?, LoanType, String?, Unit> {
    override fun invoke(
        name: String,
        amountInput: String?,
        amountValue: Double,
        phoneInput: String?,
        dueDate: Long?,
        returnMonthYear: String?,
        entryDirection: LoanType,
        notesInput: String?,
    ) {
        val typeName = entryDirection.name
        val phonePayload = notesInput?.takeIf { it.isNotBlank() }

        // A blank name or an amount of 0.0 or less skips the save but still reaches the flag
        // reset.
        if (name.isNotBlank() && amountValue > 0.0) {
            val entity = LentMoneyEntity(
                UUID.randomUUID().toString(),
                name,
                amountInput,
                amountValue,
                phoneInput,
                System.currentTimeMillis(),
                dueDate,
                avatarGender = returnMonthYear,
                direction = typeName,
                upiVpa = phonePayload,
            )
            viewModel.viewModelScope.launch {
                viewModel.addEntry(entity)
            }
            // This is scheduled right after the launch, without waiting for addEntry. The last
            // argument is true only for the LENT direction.
            dueDate?.let { due ->
                LentMoneyReminderWorker.scheduleReminder(
                    viewModel.context,
                    entity.id,
                    entity.personName,
                    entity.amount,
                    due,
                    typeName == "LENT",
                )
            }
        }
        savingState.value = false
    }
}
