/*
 * Splits recurring payments into this-month and next-month occurrences, plus undated payments.
 */
package app.insights

import com.pritalia.app.data.local.RecurringPaymentEntity

data class Projection2(
    val thisMonth: List<Occurrence>,
    val nextMonth: List<Occurrence>,
    val undated: List<RecurringPaymentEntity>
)
