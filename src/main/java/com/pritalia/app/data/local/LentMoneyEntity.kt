/*
 * Describes one Room row in the lent_money table, keyed by a caller-supplied string id. Dates are
 * Long values, and optional details are nullable columns.
 */
package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unless a caller passes other values, a new row starts as OUTSTANDING and active, with
 * amountRepaid 0.0 and no returned date.
 */
@Entity(tableName = "lent_money")
data class LentMoneyEntity(
    @PrimaryKey val id: String,
    val personName: String,
    val phone: String?,
    val amount: Double,
    val reason: String?,
    val lentDate: Long,
    val expectedReturnDate: Long?,
    val status: String = "OUTSTANDING",
    val returnedDate: Long? = null,
    val active: Boolean = true,
    val avatarGender: String? = null,
    /** Direction of the money; defaults to "LENT". */
    val direction: String = "LENT",
    val amountRepaid: Double = 0.0,
    val upiVpa: String? = null,
    /** Optional JSON-serialized repayments. */
    val repaymentsJson: String? = null,
    /** Optional JSON-serialized installments. */
    val installmentsJson: String? = null,
)
