package app.sms

/**
 * merchant is the only optional field; amount, txnType and channel are always set.
 */
data class RuleResult(
    val amount: Double,
    val merchant: String?,
    val txnType: String,
    val channel: String
)
