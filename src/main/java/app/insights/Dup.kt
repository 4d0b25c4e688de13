/*
 * Records a merchant charge on a date, with a mutable repeat count.
 */
package app.insights

data class Dup(val merchant: String, val amountInr: Double, val date: String, var count: Int = 1)
