/*
 * Pairs one recurring payment with a single due date value.
 */
package app.insights

import com.pritalia.app.data.local.RecurringPaymentEntity

data class Occurrence(
    val payment: RecurringPaymentEntity,
    val dueDate: Long
)
