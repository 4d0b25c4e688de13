/*
 * Turns a possibly null category key into a Category holding the key in lower case and the emoji
 * for it.
 */
package app.insights

/** A spending category key with the emoji shown before its label. */
data class Category(val key: String, val emoji: String) {
    companion object {
        fun fromKey(key: String?): Category {
            // A null key becomes the empty string, so the returned key is never null.
            val k = key?.lowercase().orEmpty()
            // Several synonyms share an emoji; a null, empty or unlisted key gets the else branch.
            val emoji = when (k) {
                "food", "dining", "restaurants" -> "\uD83C\uDF54"
                "groceries" -> "\uD83D\uDED2"
                "shopping" -> "\uD83D\uDECD\uFE0F"
                "travel" -> "\u2708\uFE0F"
                "transport", "fuel" -> "\u26FD"
                "bills", "utilities" -> "\uD83D\uDCA1"
                "entertainment" -> "\uD83C\uDFAC"
                "health", "medical" -> "\uD83D\uDC8A"
                "education" -> "\uD83D\uDCDA"
                "rent", "housing" -> "\uD83C\uDFE0"
                "emi", "loan" -> "\uD83C\uDFE6"
                "subscriptions" -> "\uD83D\uDD01"
                "income", "salary" -> "\uD83D\uDCB0"
                else -> "\uD83D\uDCB3"
            }
            return Category(k, emoji)
        }
    }
}
