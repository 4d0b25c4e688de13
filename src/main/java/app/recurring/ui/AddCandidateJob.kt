package app.recurring.ui

import com.pritalia.app.data.local.RecurringPaymentEntity
import com.pritalia.app.data.remote.RecurringCandidate
import java.util.UUID

/** Saves a detected candidate as a recurring payment, labelled by its merchant when one is known. */
internal suspend fun addCandidateJob(viewModel: RecurringViewModel, frequency: String, resolvedLabel: RecurringCandidate) {
    val newId = UUID.randomUUID().toString()
    val merchant = resolvedLabel.merchant
    // A null merchant falls back to the generic label.
    val label = merchant ?: "Recurring payment"
    // Due day stays null, and the last flag is true where saveTemplateJob passes false.
    val entity = RecurringPaymentEntity(newId, frequency, label, resolvedLabel.amount, resolvedLabel.frequency, null, null, true)
    viewModel.repository.saveRecurring(entity)
}
