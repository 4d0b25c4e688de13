/*
 * Streams product records as lists; saving and deactivating by id both suspend.
 */
package com.pritalia.app.data.local

import kotlinx.coroutines.flow.Flow

interface ProductRecordDao {

    fun observeAll(): Flow<List<ProductRecordEntity>>

    suspend fun upsert(record: ProductRecordEntity)

    suspend fun deactivate(id: String)
}
