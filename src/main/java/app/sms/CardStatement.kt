/*
 * Holds one card statement's amounts, due date and card digits from an SMS.
 */
package app.sms

data class CardStatement(
    val sourceSmsHash: String,
    override val smsDate: Long,
    val issuer: String,
    val cardLast4: String?,
    val totalDue: Double,
    val minDue: Double?,
    val dueDate: Long,
) : Measurable
