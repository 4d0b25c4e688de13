/*
 * Stores a user-entered recurring payment under a fresh random UUID, passing the due day through
 * and the final flag as false, whereas candidates pass true.
 */
package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity
import java.util.UUID

internal suspend fun saveTemplateJob(viewModel: RecurringViewModel, userId: String, label: String, amount: Double, frequency: String, dueDay: Long?) {
    val newId = UUID.randomUUID().toString()
    val recurringPaymentEntity = RecurringPaymentEntity(newId, userId, label, amount, frequency, dueDay, null, false)
    viewModel.repository.saveRecurring(recurringPaymentEntity)
}
