package app.keywords

/**
 * A plain substring test on the lower-cased text, so "transactions" and "unspent" also match.
 */
fun String.containsTransactionKeyword(): Boolean {
    val lower = lowercase()
    return listOf("debited", "credited", "spent", "txn", "transaction").any { lower.contains(it) }
}
