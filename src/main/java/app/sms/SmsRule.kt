package app.sms

import kotlin.text.Regex

/**
 * One bank's pattern: regex groups select the amount and, optionally, the merchant.
 */
data class SmsRule(
    val bankCode: String,
    val regex: Regex,
    /** Group index holding the amount. */
    val amountGroup: Int,
    /** Group index holding the merchant / counterparty, if any. */
    val merchantGroup: Int? = null,
    /** Fixed merchant name to fall back on. */
    val merchantFallback: String? = null,
    val txnType: String,
    val channel: String
)
