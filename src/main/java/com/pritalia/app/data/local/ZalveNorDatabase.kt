/*
 * Declares the Room database holding every app table and hands out one DAO per table group; Room
 * generates the implementing code.
 */
package com.pritalia.app.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Any column change in a listed entity needs a higher version here, or Room rejects an existing
 * database whose schema no longer matches; exportSchema asks Room to export each version's schema.
 */
@Database(
    entities = [SmsTransactionEntity::class, CreditCardEntity::class,
                LoanEntity::class, GoalEntity::class, TodoItemEntity::class,
                MerchantCategoryOverrideEntity::class, ChatMessageEntity::class,
                InvestmentEntity::class, NetWorthSnapshotEntity::class, LentMoneyEntity::class,
                ParkingTicketEntity::class, ProductRecordEntity::class, SavedCardEntity::class,
                RecurringPaymentEntity::class,
                SavingsInstrumentEntity::class, WishlistItemEntity::class],
    version = 17,
    exportSchema = true,
)
/**
 * Stays abstract because Room's generated subclass implements each DAO accessor; instances come
 * from Room.databaseBuilder.
 */
abstract class ZalveNorDatabase : RoomDatabase() {
    abstract fun smsTransactionDao(): SmsTransactionDao
    abstract fun creditCardDao(): CreditCardDao
    abstract fun loanDao(): LoanDao
    abstract fun goalDao(): GoalDao
    abstract fun todoDao(): TodoDao
    abstract fun merchantCategoryOverrideDao(): MerchantCategoryOverrideDao
    abstract fun chatMessageDao(): ChatMessageDao
    abstract fun investmentDao(): InvestmentDao
    abstract fun netWorthDao(): NetWorthDao
    abstract fun lentMoneyDao(): LentMoneyDao
    abstract fun parkingTicketDao(): ParkingTicketDao
    abstract fun productRecordDao(): ProductRecordDao
    /**
     * Reads and writes the saved_cards table declared by SavedCardEntity.
     */
    abstract fun savedCardDao(): SavedCardDao
    abstract fun recurringPaymentDao(): RecurringPaymentDao
    abstract fun savingsInstrumentDao(): SavingsInstrumentDao
    abstract fun wishlistItemDao(): WishlistItemDao
}
