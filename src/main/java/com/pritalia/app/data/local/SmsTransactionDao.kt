/*
 * Room access to transactions parsed from SMS. The two observe queries emit newest-first lists
 * again whenever the table changes. A caller reads rows with getUnsynced, then passes their ids to
 * markSynced so they drop out of the next unsynced read. Both inserts skip a row whose primary key
 * already exists rather than overwriting it, while update and updateAll change rows in place.
 */
package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface SmsTransactionDao {
    /**
     * Sorted by txnDate descending, so the first element is the most recent transaction.
     */
    @Query("SELECT * FROM sms_transactions ORDER BY txnDate DESC")
    fun observeAll(): Flow<List<SmsTransactionEntity>>

    /** All transactions between [from] and [to] (inclusive), newest first. */
    @Query("SELECT * FROM sms_transactions WHERE txnDate BETWEEN :from AND :to ORDER BY txnDate DESC")
    fun observeBetween(from: Long, to: Long): Flow<List<SmsTransactionEntity>>

    /**
     * Returns only rows whose synced flag is still false; new rows default to false.
     */
    @Query("SELECT * FROM sms_transactions WHERE synced = 0")
    suspend fun getUnsynced(): List<SmsTransactionEntity>

    @Query("UPDATE sms_transactions SET synced = 1 WHERE id IN (:ids)")
    suspend fun markSynced(ids: List<String>)

    /** Fetch one transaction by ID. */
    @Query("SELECT * FROM sms_transactions WHERE id = :id")
    suspend fun getById(id: String): SmsTransactionEntity?

    @Query("SELECT * FROM sms_transactions")
    suspend fun getAll(): List<SmsTransactionEntity>

    /**
     * Find transactions with an amount close to [amount] dated between [fromDate] and [toDate].
     * Uses BETWEEN range comparison — no SQL function arithmetic needed.
     */
    @Query("""
        SELECT * FROM sms_transactions
        WHERE amount BETWEEN :amount - 0.5 AND :amount + 0.5
          AND txnDate BETWEEN :fromDate AND :toDate
    """)
    /**
     * The window is inclusive on both sides. For example, amount 100.0 matches stored amounts from
     * 99.5 through 100.5, and only within the fromDate to toDate range.
     */
    suspend fun findNearbyByAmount(
        amount   : Double,
        fromDate : Long,
        toDate   : Long,
    ): List<SmsTransactionEntity>

    /**
     * Rows that hit an existing id are ignored, and Room returns -1 for each of them in the
     * returned list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(transactions: List<SmsTransactionEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(transaction: SmsTransactionEntity)

    /**
     * Matches the stored row by primary key and overwrites every column, including synced.
     */
    @Update
    suspend fun update(transaction: SmsTransactionEntity)

    @Update
    suspend fun updateAll(transactions: List<SmsTransactionEntity>)

    @Delete
    suspend fun delete(transaction: SmsTransactionEntity)
}
