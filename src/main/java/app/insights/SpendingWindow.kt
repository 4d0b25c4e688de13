/*
 * Pairs a Frequency with a minimum and a maximum day count.
 */
package app.insights

data class SpendingWindow(
    val frequency: Frequency,
    val minDays: Int,
    val maxDays: Int,
)
