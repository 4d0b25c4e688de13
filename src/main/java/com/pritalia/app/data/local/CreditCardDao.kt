package com.pritalia.app.data.local

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface CreditCardDao {
    @Query("SELECT * FROM credit_cards ORDER BY bankName, name")
    fun observeAll(): Flow<List<CreditCardEntity>>

    // Cards the user has saved are kept in a separate table keyed by card id
    @Query("SELECT * FROM credit_cards WHERE id IN (SELECT cardId FROM saved_cards) ORDER BY bankName, name")
    fun observeSavedCards(): Flow<List<CreditCardEntity>>

    /**
     * Inserts cards with new ids and replaces rows whose id already exists.
     */
    @Upsert
    suspend fun upsertAll(cards: List<CreditCardEntity>)

    /**
     * Returns null when no card has this id.
     */
    @Query("SELECT * FROM credit_cards WHERE id = :id")
    suspend fun getById(id: String): CreditCardEntity?
}
