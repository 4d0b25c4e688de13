/*
 * Carries one period's key, display label, covered months, total and per-category totals.
 */
package app.dashboard2

data class PeriodBucket(
	val key: String,
	val label: String,
	val months: Set<String>,
	val total: Double,
	val categoryTotals: ArrayList<CategoryTotal>,
)
