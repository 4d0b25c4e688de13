package com.pritalia.app.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Auto-detected or user-defined recurring payment.
 */
@Entity(tableName = "recurring_payments")
data class RecurringPaymentEntity(
    @PrimaryKey val id: String,
    val type: String,
    val name: String,
    val amount: Double,
    val frequency: String,
    val nextDueDate: Long?,
    val linkedCardId: String?,
    val autoDetected: Boolean,
    val active: Boolean = true,
    // Detection history
    val detectedCount: Int = 1,
    val firstDetectedAt: Long? = null,
    // Non-null once the user has dismissed this payment
    val dismissedAt: Long? = null,
    // Id of the loan created from this payment, if any
    val convertedLoanId: String? = null,
)
