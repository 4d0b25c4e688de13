/*
 * Room row for one transaction parsed from an SMS. synced starts false, so each new row appears in
 * the DAO's unsynced query until it is marked.
 */
package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "sms_transactions")
data class SmsTransactionEntity(
    @PrimaryKey val id: String,
    val rawSmsHash: String,
    val bankSender: String?,
    val amount: Double,
    val merchant: String?,
    val category: String?,
    val paymentMethod: String? = null,
    val balanceAfterTxn: Double? = null,
    val paymentApp: String? = null,
    val parsedVia: String,
    val txnDate: Long,
    val synced: Boolean = false
)
