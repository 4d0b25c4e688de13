/*
 * Pairs a loan record with its due date in epoch milliseconds.
 */
package app.insights

data class UpcomingEmi(
    val loan: com.pritalia.app.data.local.LoanEntity,
    val dueDateMillis: Long,
)
