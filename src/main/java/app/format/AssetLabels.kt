package app.format

/** Display name of a net-worth asset key, as the snapshot form labels it. */
fun assetLabel(key: String): String = when (key) {
    "cash" -> "Cash"
    "bank" -> "Bank balance"
    "liquidInvestments" -> "Liquid investments"
    "equity" -> "Equity (stocks/mutual funds)"
    "debt" -> "Debt (FD/bonds)"
    "gold" -> "Gold"
    "realEstate" -> "Real estate"
    else -> key.replaceFirstChar { it.uppercase() }
}
