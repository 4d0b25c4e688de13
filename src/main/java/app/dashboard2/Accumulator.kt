/*
 * Mutable running total, with the months and per-category sums collected so far.
 */
package app.dashboard2

		data class Acc(
			var total: Double = 0.0,
			val months: MutableSet<Any> = mutableSetOf(),
			val categories: MutableMap<Any, Double> = mutableMapOf(),
		)
