package app.insights

import com.pritalia.app.data.local.RecurringPaymentEntity

/**
 * Recurring payments split for the overview: the ones the user added, the ones detected from
 * messages that are still tracked, and the ones dismissed or turned into a loan.
 */
data class RecurringOverview(
    val manual: List<RecurringPaymentEntity>,
    val detected: List<RecurringPaymentEntity>,
    val closed: List<RecurringPaymentEntity>,
) {
    companion object {
        fun from(payments: List<RecurringPaymentEntity>): RecurringOverview {
            val (open, closed) = payments.partition {
                it.active && it.dismissedAt == null && it.convertedLoanId == null
            }
            val (detected, manual) = open.partition { it.autoDetected }
            return RecurringOverview(manual, detected, closed)
        }
    }
}
