package com.pritalia.app.data.remote

/**
 * Body for a lent-money entry; direction defaults to "LENT" unless the caller sets it.
 */
data class LentMoneyRequest(
    val id: String,
    val personName: String,
    val phone: String? = null,
    val amount: Double,
    val reason: String? = null,
    val lentDate: String,
    val expectedReturnDate: String? = null,
    val avatarGender: String? = null,
    val direction: String = "LENT",
    // Optional UPI VPA (virtual payment address) for this ledger entry.
    val upiVpa: String? = null
)
