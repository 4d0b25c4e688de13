package com.pritalia.app.data.remote

/**
 * Body for linking a bank account; vua stays null without a hint.
 */
data class LinkBankAccountRequest(
    /** Optional VPA hint. */
    val vua: String? = null
)
