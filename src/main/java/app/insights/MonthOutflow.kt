/*
 * Pairs a month's display label with its total outflow in rupees.
 */
package app.insights

data class MonthOutflow(val label: String, val amountInr: Double)
