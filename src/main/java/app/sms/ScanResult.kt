package app.sms

/**
 * obligations hold Measurable values, such as CardStatement or EmiObligation entries.
 */
data class ScanResult(
    val transactions: List<RuleResult>,
    val obligations: List<Measurable>,
    val newestDateSeen: Long
)
