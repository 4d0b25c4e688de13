/*
 * One inbox SMS kept by SmsReader; amount, merchant and category are null when no transaction was
 * parsed.
 */
package app.zalvenor

data class Row(
    val dateMillis: Long,
    val sender: String,
    val body: String,
    val amount: Double?,
    val merchant: String?,
    val category: String?,
)
