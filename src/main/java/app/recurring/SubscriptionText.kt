package app.recurring

/**
 * Broad first filter for bill, EMI, statement, mandate and renewal texts. It only decides whether
 * a message is worth parsing; SmsParser decides what the text really holds.
 */
private val subscriptionPattern = Regex(
    "statement|\\bemi\\b|instal+ment|subscription|renew|auto[- ]?(?:pay|debit)|mandate|" +
        "standing instruction|\\bdue\\b",
    RegexOption.IGNORE_CASE,
)

fun looksLikeSubscription(body: String): Boolean = subscriptionPattern.containsMatchIn(body)
