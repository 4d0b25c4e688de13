    abstract fun setPrimaryFlag(value: Boolean)

    abstract fun setSecondaryFlag(value: Boolean)

        const val NONE = 0

        fun containsTransactionKeyword(text: String): Boolean {
            val lower = text.lowercase()
            // lowercase() does not depend on the locale. This is a plain substring test, so
            // "transactions" and "unspent" also match.
            return listOf("debited", "credited", "spent", "txn", "transaction").any { lower.contains(it) }
        }


