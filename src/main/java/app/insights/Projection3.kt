/*
 * Month-end spending projection built from spend so far and a daily rate, with optional budget
 * fields.
 */
package app.insights

data class Projection3(
    val spentSoFar: Double,
    val dailyRate: Double,
    val daysElapsed: Int,
    val daysInMonth: Int,
    val projectedMonthEnd: Double,
    val budget: Double?,
    val overBudgetBy: Double?,
    val crossDay: Int?,
)
