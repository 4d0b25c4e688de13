/*
 * Gives recurring payments as a live list stream or as one-shot suspending reads; saving and
 * deactivating by id also suspend.
 */
package com.pritalia.app.data.local

import kotlinx.coroutines.flow.Flow

/**
 * Access to saved recurring charges.
 */
interface RecurringPaymentDao {

    fun observeAll(): Flow<List<RecurringPaymentEntity>>

    suspend fun getAllActive(): List<RecurringPaymentEntity>

    suspend fun getAll(): List<RecurringPaymentEntity>

    suspend fun upsert(payment: RecurringPaymentEntity)

    suspend fun deactivate(id: String)
}
