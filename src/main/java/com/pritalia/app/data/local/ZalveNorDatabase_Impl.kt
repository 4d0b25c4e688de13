/*
 * Implements the abstract ZalveNorDatabase on Room's open-helper machinery for sixteen tables.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates every table
 * and forwards lifecycle events to registered callbacks, then asks the configured factory for the
 * real SQLite helper. createInvalidationTracker names the same tables so query observers learn of
 * writes, and clearAllTables empties them in one transaction before compacting the file. Each DAO
 * accessor hands out one lazily built implementation per database instance. The table lists in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables
 * repeat the names separately, so any table change must touch all five.
 */
package com.pritalia.app.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.RoomDatabase.Callback as DatabaseCallback
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo.Column as ColumnInfo
import androidx.room.util.TableInfo.Index as IndexInfo
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as SqliteConfiguration
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqliteOpenHelper
import androidx.room.util.dropFtsSyncTriggers

/**
 * Concrete database class whose overrides supply the schema, the open helper, the invalidation
 * tracker and the DAO implementations that ZalveNorDatabase declares. None of its members open the
 * database on their own; work starts when a DAO or the open helper first needs a connection.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ZalveNorDatabase_Impl : ZalveNorDatabase() {
  /**
   * Every DAO field follows this pattern: a Kotlin lazy in its default synchronized mode, so the
   * first accessor call builds one implementation bound to this database and every later call,
   * from any thread, gets that same object. No DAO object exists until its accessor is first
   * called.
   */
  private val _creditCardDao: Lazy<CreditCardDao> = lazy {
    CreditCardDao_Impl(this)
  }

  private val _smsTransactionDao: Lazy<SmsTransactionDao> = lazy {
    SmsTransactionDao_Impl(this)
  }

  private val _recurringPaymentDao: Lazy<RecurringPaymentDao> = lazy {
    RecurringPaymentDao_Impl(this)
  }

  private val _netWorthDao: Lazy<NetWorthDao> = lazy {
    NetWorthDao_Impl(this)
  }

  private val _savedCardDao: Lazy<SavedCardDao> = lazy {
    SavedCardDao_Impl(this)
  }

  private val _lentMoneyDao: Lazy<LentMoneyDao> = lazy {
    LentMoneyDao_Impl(this)
  }

  private val _todoDao: Lazy<TodoDao> = lazy {
    TodoDao_Impl(this)
  }

  private val _loanDao: Lazy<LoanDao> = lazy {
    LoanDao_Impl(this)
  }

  private val _savingsInstrumentDao: Lazy<SavingsInstrumentDao> = lazy {
    SavingsInstrumentDao_Impl(this)
  }

  private val _merchantCategoryOverrideDao: Lazy<MerchantCategoryOverrideDao> = lazy {
    MerchantCategoryOverrideDao_Impl(this)
  }

  private val _chatMessageDao: Lazy<ChatMessageDao> = lazy {
    ChatMessageDao_Impl(this)
  }

  private val _parkingTicketDao: Lazy<ParkingTicketDao> = lazy {
    ParkingTicketDao_Impl(this)
  }

  private val _productRecordDao: Lazy<ProductRecordDao> = lazy {
    ProductRecordDao_Impl(this)
  }

  private val _wishlistItemDao: Lazy<WishlistItemDao> = lazy {
    WishlistItemDao_Impl(this)
  }

  private val _goalDao: Lazy<GoalDao> = lazy {
    GoalDao_Impl(this)
  }

  private val _investmentDao: Lazy<InvestmentDao> = lazy {
    InvestmentDao_Impl(this)
  }

  /**
   * Room calls this while building the database; it returns a helper but opens no file. The
   * delegate below holds the schema knowledge, and RoomOpenHelper decides which delegate method to
   * run by comparing the stored version and identity hash with the ones given here.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SqliteOpenHelper {
    // The integer passed to RoomOpenHelper.Delegate is the schema version. RoomOpenHelper compares
    // it with the version stored in the file to choose between creating, migrating or just
    // validating. The two strings after the delegate's closing brace are the hashes it checks
    // against room_master_table; the first must equal the value inserted in createAllTables.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(25) {
      // Runs only when the file has no schema yet, inside the helper's creation step. Every
      // statement uses IF NOT EXISTS, so a table left behind does not abort creation, though its
      // shape is then checked only by onValidateSchema.
      public override fun createAllTables(db: SqliteDatabase) {
        // Eighteen columns; flag and fee columns are INTEGER and the nullable columns are exactly
        // those without NOT NULL. The validation map for credit_cards must list the same names,
        // types, nullability and key position, or opening fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `credit_cards` (`id` TEXT NOT NULL, `bankName` TEXT NOT NULL, `name` TEXT NOT NULL, `network` TEXT NOT NULL, `category` TEXT NOT NULL, `isCashbackCard` INTEGER NOT NULL, `joiningFeeInr` INTEGER NOT NULL, `annualFeeInr` INTEGER NOT NULL, `feeWaiverCondition` TEXT, `rewardSpendPerPoint` TEXT, `rewardPointValueEstInr` REAL, `welcomeBenefitsJson` TEXT NOT NULL, `milestoneBenefitsJson` TEXT NOT NULL, `loungeAccess` TEXT, `fuelSurchargeWaiver` TEXT, `merchantBonusCategoriesJson` TEXT NOT NULL, `applyUrl` TEXT, `lastVerifiedAt` INTEGER, PRIMARY KEY(`id`))")
        // All tables except chat_messages use a TEXT primary key, so their ids are supplied by
        // callers rather than assigned by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `sms_transactions` (`id` TEXT NOT NULL, `rawSmsHash` TEXT NOT NULL, `bankSender` TEXT, `amount` REAL NOT NULL, `merchant` TEXT, `category` TEXT, `paymentMethod` TEXT, `balanceAfterTxn` REAL, `paymentApp` TEXT, `parsedVia` TEXT NOT NULL, `txnDate` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The unique index means a second row with an already stored rawSmsHash violates the
        // constraint whatever its id. The index name and its single ascending column are repeated
        // in the validation for sms_transactions and must stay identical.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sms_transactions_rawSmsHash` ON `sms_transactions` (`rawSmsHash`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `recurring_payments` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `amount` REAL NOT NULL, `frequency` TEXT NOT NULL, `nextDueDate` INTEGER, `linkedCardId` TEXT, `autoDetected` INTEGER NOT NULL, `active` INTEGER NOT NULL, `detectedCount` INTEGER NOT NULL, `firstDetectedAt` INTEGER, `dismissedAt` INTEGER, `convertedLoanId` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `net_worth_snapshots` (`id` TEXT NOT NULL, `month` TEXT NOT NULL, `assetsJson` TEXT NOT NULL, `liabilitiesJson` TEXT NOT NULL, `totalNetWorth` REAL NOT NULL, `monthlyIncomeInr` REAL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_cards` (`cardId` TEXT NOT NULL, PRIMARY KEY(`cardId`))")
        // Sixteen columns, the widest after credit_cards; amountRepaid and direction are NOT NULL
        // while the three TEXT blob columns at the end are nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lent_money` (`id` TEXT NOT NULL, `personName` TEXT NOT NULL, `phone` TEXT, `amount` REAL NOT NULL, `reason` TEXT, `lentDate` INTEGER NOT NULL, `expectedReturnDate` INTEGER, `status` TEXT NOT NULL, `returnedDate` INTEGER, `active` INTEGER NOT NULL, `avatarGender` TEXT, `direction` TEXT NOT NULL, `amountRepaid` REAL NOT NULL, `upiVpa` TEXT, `repaymentsJson` TEXT, `installmentsJson` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `todo_items` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `amount` REAL, `type` TEXT NOT NULL, `dueDate` INTEGER, `status` TEXT NOT NULL, `completedAt` INTEGER, `active` INTEGER NOT NULL, `autoGenerated` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `loans` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `bankName` TEXT NOT NULL, `accountRef` TEXT, `principal` REAL NOT NULL, `roiAnnualPct` REAL NOT NULL, `startDate` INTEGER NOT NULL, `tenureMonths` INTEGER NOT NULL, `emiAmount` REAL NOT NULL, `notes` TEXT, `active` INTEGER NOT NULL, `lastPaymentConfirmedAt` INTEGER, `foreclosedAt` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `savings_instruments` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `institution` TEXT, `principalInr` REAL NOT NULL, `currentValueInr` REAL, `quantityGrams` REAL, `quantityUnits` REAL, `maturityDate` INTEGER, `interestRatePct` REAL, `contributionSchedule` TEXT, `customIntervalDays` INTEGER, `notes` TEXT, `active` INTEGER NOT NULL, `contributionsJson` TEXT, PRIMARY KEY(`id`))")
        // The merchant key itself is the primary key, so the table holds at most one category per
        // normalizedMerchant value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_category_overrides` (`normalizedMerchant` TEXT NOT NULL, `category` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`normalizedMerchant`))")
        // The only table with an integer rowid key. With AUTOINCREMENT SQLite records the highest
        // id in sqlite_sequence and never reuses it, even after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_messages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `parking_tickets` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `challanNumber` TEXT, `location` TEXT NOT NULL, `vehicleNumber` TEXT, `amount` REAL NOT NULL, `issuedDate` INTEGER NOT NULL, `dueDate` INTEGER, `status` TEXT NOT NULL, `paidAt` INTEGER, `notes` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `product_records` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `brand` TEXT, `category` TEXT, `purchaseDate` INTEGER NOT NULL, `pricePaid` REAL, `seller` TEXT, `warrantyMonths` INTEGER, `warrantyExpiry` INTEGER, `serialNumber` TEXT, `notes` TEXT, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist_items` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `targetAmount` REAL NOT NULL, `savedAmount` REAL NOT NULL, `link` TEXT, `notes` TEXT, `active` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `goals` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `kind` TEXT NOT NULL, `targetAmountInr` REAL NOT NULL, `currentAmountInr` REAL NOT NULL, `monthlyContributionInr` REAL, `targetDate` INTEGER NOT NULL, `active` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `investments` (`id` TEXT NOT NULL, `kind` TEXT NOT NULL, `label` TEXT NOT NULL, `investedInr` REAL NOT NULL, `currentValueInr` REAL, `returnPct` REAL, `active` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Bookkeeping table RoomOpenHelper reads on every open to compare the stored identity hash
        // with the one given to it; a mismatch at the same version makes opening fail instead of
        // running against an unknown schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at the fixed id, so re-running creation overwrites
        // the hash rather than adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2b188f8902036c9c06032cb78b227da')")
      }

      // Runs when RoomOpenHelper falls back to a destructive migration. It removes only the
      // sixteen entity tables; room_master_table is not dropped here, and the helper recreates
      // tables through createAllTables afterwards.
      public override fun dropAllTables(db: SqliteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `credit_cards`")
        db.execSQL("DROP TABLE IF EXISTS `sms_transactions`")
        db.execSQL("DROP TABLE IF EXISTS `recurring_payments`")
        db.execSQL("DROP TABLE IF EXISTS `net_worth_snapshots`")
        db.execSQL("DROP TABLE IF EXISTS `saved_cards`")
        db.execSQL("DROP TABLE IF EXISTS `lent_money`")
        db.execSQL("DROP TABLE IF EXISTS `todo_items`")
        db.execSQL("DROP TABLE IF EXISTS `loans`")
        db.execSQL("DROP TABLE IF EXISTS `savings_instruments`")
        db.execSQL("DROP TABLE IF EXISTS `merchant_category_overrides`")
        db.execSQL("DROP TABLE IF EXISTS `chat_messages`")
        db.execSQL("DROP TABLE IF EXISTS `parking_tickets`")
        db.execSQL("DROP TABLE IF EXISTS `product_records`")
        db.execSQL("DROP TABLE IF EXISTS `wishlist_items`")
        db.execSQL("DROP TABLE IF EXISTS `goals`")
        db.execSQL("DROP TABLE IF EXISTS `investments`")
        // Callbacks are told only after every drop has run, so each sees a database with no entity
        // tables. A null list means none were registered and the loop is skipped.
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new file. No tables are touched here; it only gives
      // each registered callback a chance to seed or inspect the new database.
      public override fun onCreate(db: SqliteDatabase) {
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Runs on every successful open, after any creation or migration and validation have
      // finished.
      public override fun onOpen(db: SqliteDatabase) {
        // Stores the open connection on the database so later transactions and queries use it.
        mDatabase = db
        // The tracker is initialised before the callbacks run, so writes a callback makes in
        // onOpen are already observed and can refresh live queries.
        internalInitInvalidationTracker(db)
        val _callbacks: List<DatabaseCallback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: DatabaseCallback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before migrations so triggers Room keeps for FTS content tables do not fire against
      // tables being reshaped. None of the tables created here is an FTS table, so this usually
      // finds nothing to drop.
      public override fun onPreMigrate(db: SqliteDatabase): Unit {
      dropFtsSyncTriggers(db)
      }

      // Nothing to restore after a migration, since this schema has no FTS tables whose triggers
      // would need recreating.
      public override fun onPostMigrate(db: SqliteDatabase): Unit {
      }

      // Checks each table in turn against the shape the entities expect and returns at the first
      // mismatch, so later tables go unchecked once one fails. RoomOpenHelper calls this after
      // creation or migration and on opens that need it, and turns a false result into an
      // exception carrying the message built here.
      public override fun onValidateSchema(db: SqliteDatabase): ValidationResult {
        // The capacity given to each column map equals its column count, here 18, so the map never
        // resizes while filling.
        val _columnsCreditCards: HashMap<String, ColumnInfo> = HashMap(18)
        // Argument order is name, declared type, not-null flag, primary key position, default
        // value and a creation-source marker. Position 1 marks the only key column and 0 means the
        // column is not part of the key; no column here declares a default.
        _columnsCreditCards.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsCreditCards.put("bankName", ColumnInfo("bankName", "TEXT", true, 0, null, 1))
        _columnsCreditCards.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsCreditCards.put("network", ColumnInfo("network", "TEXT", true, 0, null, 1))
        _columnsCreditCards.put("category", ColumnInfo("category", "TEXT", true, 0, null, 1))
        _columnsCreditCards.put("isCashbackCard", ColumnInfo("isCashbackCard", "INTEGER", true, 0,
            null, 1))
        _columnsCreditCards.put("joiningFeeInr", ColumnInfo("joiningFeeInr", "INTEGER", true, 0,
            null, 1))
        _columnsCreditCards.put("annualFeeInr", ColumnInfo("annualFeeInr", "INTEGER", true, 0, null,
            1))
        _columnsCreditCards.put("feeWaiverCondition", ColumnInfo("feeWaiverCondition", "TEXT",
            false, 0, null, 1))
        _columnsCreditCards.put("rewardSpendPerPoint", ColumnInfo("rewardSpendPerPoint", "TEXT",
            false, 0, null, 1))
        _columnsCreditCards.put("rewardPointValueEstInr", ColumnInfo("rewardPointValueEstInr",
            "REAL", false, 0, null, 1))
        _columnsCreditCards.put("welcomeBenefitsJson", ColumnInfo("welcomeBenefitsJson", "TEXT",
            true, 0, null, 1))
        _columnsCreditCards.put("milestoneBenefitsJson", ColumnInfo("milestoneBenefitsJson", "TEXT",
            true, 0, null, 1))
        _columnsCreditCards.put("loungeAccess", ColumnInfo("loungeAccess", "TEXT", false, 0, null,
            1))
        _columnsCreditCards.put("fuelSurchargeWaiver", ColumnInfo("fuelSurchargeWaiver", "TEXT",
            false, 0, null, 1))
        _columnsCreditCards.put("merchantBonusCategoriesJson",
            ColumnInfo("merchantBonusCategoriesJson", "TEXT", true, 0, null, 1))
        _columnsCreditCards.put("applyUrl", ColumnInfo("applyUrl", "TEXT", false, 0, null, 1))
        _columnsCreditCards.put("lastVerifiedAt", ColumnInfo("lastVerifiedAt", "INTEGER", false, 0,
            null, 1))
        // No table declares foreign keys, so every foreign-key set is empty, and any foreign key
        // found in the file would fail the equality check.
        val _foreignKeysCreditCards: HashSet<Nothing> = HashSet(0)
        val _indicesCreditCards: HashSet<IndexInfo> = HashSet(0)
        val _infoCreditCards: TableInfo = TableInfo("credit_cards", _columnsCreditCards,
            _foreignKeysCreditCards, _indicesCreditCards)
        val _existingCreditCards: TableInfo = TableInfo.read(db, "credit_cards")
        // TableInfo equality compares the table name, columns, foreign keys and indices. For
        // example, a file whose lent_money table lacks installmentsJson reads back 15 columns
        // against 16 expected, so the check fails.
        if (!_infoCreditCards.equals(_existingCreditCards)) {
          // The message names the table and its entity class and prints the expected and found
          // descriptions one after the other, which is what surfaces in the exception when opening
          // fails.
          return ValidationResult(false, """
              |credit_cards(com.pritalia.app.data.local.CreditCardEntity).
              | Expected:
              |""".trimMargin() + _infoCreditCards + """
              |
              | Found:
              |""".trimMargin() + _existingCreditCards)
        }
        // Twelve columns, matching the sms_transactions CREATE statement; txnDate and synced are
        // the non-null INTEGER columns.
        val _columnsSmsTransactions: HashMap<String, ColumnInfo> = HashMap(12)
        _columnsSmsTransactions.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsSmsTransactions.put("rawSmsHash", ColumnInfo("rawSmsHash", "TEXT", true, 0, null,
            1))
        _columnsSmsTransactions.put("bankSender", ColumnInfo("bankSender", "TEXT", false, 0, null,
            1))
        _columnsSmsTransactions.put("amount", ColumnInfo("amount", "REAL", true, 0, null, 1))
        _columnsSmsTransactions.put("merchant", ColumnInfo("merchant", "TEXT", false, 0, null, 1))
        _columnsSmsTransactions.put("category", ColumnInfo("category", "TEXT", false, 0, null, 1))
        _columnsSmsTransactions.put("paymentMethod", ColumnInfo("paymentMethod", "TEXT", false, 0,
            null, 1))
        _columnsSmsTransactions.put("balanceAfterTxn", ColumnInfo("balanceAfterTxn", "REAL", false,
            0, null, 1))
        _columnsSmsTransactions.put("paymentApp", ColumnInfo("paymentApp", "TEXT", false, 0, null,
            1))
        _columnsSmsTransactions.put("parsedVia", ColumnInfo("parsedVia", "TEXT", true, 0, null, 1))
        _columnsSmsTransactions.put("txnDate", ColumnInfo("txnDate", "INTEGER", true, 0, null, 1))
        _columnsSmsTransactions.put("synced", ColumnInfo("synced", "INTEGER", true, 0, null, 1))
        val _foreignKeysSmsTransactions: HashSet<Nothing> = HashSet(0)
        // The only table with an expected index. Capacity 1 matches the single index, and an index
        // missing from an existing file makes validation fail even if every column matches.
        val _indicesSmsTransactions: HashSet<IndexInfo> = HashSet(1)
        // Unique flag true, one column, ascending order; these must match CREATE UNIQUE INDEX
        // exactly, including the index name.
        _indicesSmsTransactions.add(IndexInfo("index_sms_transactions_rawSmsHash", true,
            listOf("rawSmsHash"), listOf("ASC")))
        val _infoSmsTransactions: TableInfo = TableInfo("sms_transactions",
            _columnsSmsTransactions, _foreignKeysSmsTransactions, _indicesSmsTransactions)
        val _existingSmsTransactions: TableInfo = TableInfo.read(db, "sms_transactions")
        if (!_infoSmsTransactions.equals(_existingSmsTransactions)) {
          return ValidationResult(false, """
              |sms_transactions(com.pritalia.app.data.local.SmsTransactionEntity).
              | Expected:
              |""".trimMargin() + _infoSmsTransactions + """
              |
              | Found:
              |""".trimMargin() + _existingSmsTransactions)
        }
        // Thirteen columns. Only the key, type, name, amount, frequency and the three counters and
        // flags are NOT NULL; the date and link columns are nullable.
        val _columnsRecurringPayments: HashMap<String, ColumnInfo> = HashMap(13)
        _columnsRecurringPayments.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsRecurringPayments.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsRecurringPayments.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsRecurringPayments.put("amount", ColumnInfo("amount", "REAL", true, 0, null, 1))
        _columnsRecurringPayments.put("frequency", ColumnInfo("frequency", "TEXT", true, 0, null, 1))
        _columnsRecurringPayments.put("nextDueDate", ColumnInfo("nextDueDate", "INTEGER", false, 0,
            null, 1))
        _columnsRecurringPayments.put("linkedCardId", ColumnInfo("linkedCardId", "TEXT", false, 0,
            null, 1))
        _columnsRecurringPayments.put("autoDetected", ColumnInfo("autoDetected", "INTEGER", true, 0,
            null, 1))
        _columnsRecurringPayments.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsRecurringPayments.put("detectedCount", ColumnInfo("detectedCount", "INTEGER", true,
            0, null, 1))
        _columnsRecurringPayments.put("firstDetectedAt", ColumnInfo("firstDetectedAt", "INTEGER",
            false, 0, null, 1))
        _columnsRecurringPayments.put("dismissedAt", ColumnInfo("dismissedAt", "INTEGER", false, 0,
            null, 1))
        _columnsRecurringPayments.put("convertedLoanId", ColumnInfo("convertedLoanId", "TEXT", false,
            0, null, 1))
        val _foreignKeysRecurringPayments: HashSet<Nothing> = HashSet(0)
        val _indicesRecurringPayments: HashSet<IndexInfo> = HashSet(0)
        val _infoRecurringPayments: TableInfo = TableInfo("recurring_payments",
            _columnsRecurringPayments, _foreignKeysRecurringPayments, _indicesRecurringPayments)
        val _existingRecurringPayments: TableInfo = TableInfo.read(db, "recurring_payments")
        if (!_infoRecurringPayments.equals(_existingRecurringPayments)) {
          return ValidationResult(false, """
              |recurring_payments(com.pritalia.app.data.local.RecurringPaymentEntity).
              | Expected:
              |""".trimMargin() + _infoRecurringPayments + """
              |
              | Found:
              |""".trimMargin() + _existingRecurringPayments)
        }
        // Six columns; month is a non-null TEXT column and nothing here makes it unique, so
        // several snapshots may share a month value.
        val _columnsNetWorthSnapshots: HashMap<String, ColumnInfo> = HashMap(6)
        _columnsNetWorthSnapshots.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsNetWorthSnapshots.put("month", ColumnInfo("month", "TEXT", true, 0, null, 1))
        _columnsNetWorthSnapshots.put("assetsJson", ColumnInfo("assetsJson", "TEXT", true, 0, null,
            1))
        _columnsNetWorthSnapshots.put("liabilitiesJson", ColumnInfo("liabilitiesJson", "TEXT", true,
            0, null, 1))
        _columnsNetWorthSnapshots.put("totalNetWorth", ColumnInfo("totalNetWorth", "REAL", true, 0,
            null, 1))
        _columnsNetWorthSnapshots.put("monthlyIncomeInr", ColumnInfo("monthlyIncomeInr", "REAL",
            false, 0, null, 1))
        val _foreignKeysNetWorthSnapshots: HashSet<Nothing> = HashSet(0)
        val _indicesNetWorthSnapshots: HashSet<IndexInfo> = HashSet(0)
        val _infoNetWorthSnapshots: TableInfo = TableInfo("net_worth_snapshots",
            _columnsNetWorthSnapshots, _foreignKeysNetWorthSnapshots, _indicesNetWorthSnapshots)
        val _existingNetWorthSnapshots: TableInfo = TableInfo.read(db, "net_worth_snapshots")
        if (!_infoNetWorthSnapshots.equals(_existingNetWorthSnapshots)) {
          return ValidationResult(false, """
              |net_worth_snapshots(com.pritalia.app.data.local.NetWorthSnapshotEntity).
              | Expected:
              |""".trimMargin() + _infoNetWorthSnapshots + """
              |
              | Found:
              |""".trimMargin() + _existingNetWorthSnapshots)
        }
        // A table whose only column is its primary key, so a row records membership of one cardId
        // and nothing else, and a cardId appears at most once.
        val _columnsSavedCards: HashMap<String, ColumnInfo> = HashMap(1)
        _columnsSavedCards.put("cardId", ColumnInfo("cardId", "TEXT", true, 1, null, 1))
        val _foreignKeysSavedCards: HashSet<Nothing> = HashSet(0)
        val _indicesSavedCards: HashSet<IndexInfo> = HashSet(0)
        val _infoSavedCards: TableInfo = TableInfo("saved_cards", _columnsSavedCards,
            _foreignKeysSavedCards, _indicesSavedCards)
        val _existingSavedCards: TableInfo = TableInfo.read(db, "saved_cards")
        if (!_infoSavedCards.equals(_existingSavedCards)) {
          return ValidationResult(false, """
              |saved_cards(com.pritalia.app.data.local.SavedCardEntity).
              | Expected:
              |""".trimMargin() + _infoSavedCards + """
              |
              | Found:
              |""".trimMargin() + _existingSavedCards)
        }
        // Sixteen columns, the same count as the CREATE statement; nullability must match column
        // by column, for example amountRepaid not null and repaymentsJson nullable.
        val _columnsLentMoney: HashMap<String, ColumnInfo> = HashMap(16)
        _columnsLentMoney.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsLentMoney.put("personName", ColumnInfo("personName", "TEXT", true, 0, null, 1))
        _columnsLentMoney.put("phone", ColumnInfo("phone", "TEXT", false, 0, null, 1))
        _columnsLentMoney.put("amount", ColumnInfo("amount", "REAL", true, 0, null, 1))
        _columnsLentMoney.put("reason", ColumnInfo("reason", "TEXT", false, 0, null, 1))
        _columnsLentMoney.put("lentDate", ColumnInfo("lentDate", "INTEGER", true, 0, null, 1))
        _columnsLentMoney.put("expectedReturnDate", ColumnInfo("expectedReturnDate", "INTEGER",
            false, 0, null, 1))
        _columnsLentMoney.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsLentMoney.put("returnedDate", ColumnInfo("returnedDate", "INTEGER", false, 0, null,
            1))
        _columnsLentMoney.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsLentMoney.put("avatarGender", ColumnInfo("avatarGender", "TEXT", false, 0, null, 1))
        _columnsLentMoney.put("direction", ColumnInfo("direction", "TEXT", true, 0, null, 1))
        _columnsLentMoney.put("amountRepaid", ColumnInfo("amountRepaid", "REAL", true, 0, null, 1))
        _columnsLentMoney.put("upiVpa", ColumnInfo("upiVpa", "TEXT", false, 0, null, 1))
        _columnsLentMoney.put("repaymentsJson", ColumnInfo("repaymentsJson", "TEXT", false, 0, null,
            1))
        _columnsLentMoney.put("installmentsJson", ColumnInfo("installmentsJson", "TEXT", false, 0,
            null, 1))
        val _foreignKeysLentMoney: HashSet<Nothing> = HashSet(0)
        val _indicesLentMoney: HashSet<IndexInfo> = HashSet(0)
        val _infoLentMoney: TableInfo = TableInfo("lent_money", _columnsLentMoney,
            _foreignKeysLentMoney, _indicesLentMoney)
        val _existingLentMoney: TableInfo = TableInfo.read(db, "lent_money")
        if (!_infoLentMoney.equals(_existingLentMoney)) {
          return ValidationResult(false, """
              |lent_money(com.pritalia.app.data.local.LentMoneyEntity).
              | Expected:
              |""".trimMargin() + _infoLentMoney + """
              |
              | Found:
              |""".trimMargin() + _existingLentMoney)
        }
        // Ten columns; amount is nullable here, unlike the amount columns of most other tables.
        val _columnsTodoItems: HashMap<String, ColumnInfo> = HashMap(10)
        _columnsTodoItems.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTodoItems.put("title", ColumnInfo("title", "TEXT", true, 0, null, 1))
        _columnsTodoItems.put("description", ColumnInfo("description", "TEXT", false, 0, null, 1))
        _columnsTodoItems.put("amount", ColumnInfo("amount", "REAL", false, 0, null, 1))
        _columnsTodoItems.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsTodoItems.put("dueDate", ColumnInfo("dueDate", "INTEGER", false, 0, null, 1))
        _columnsTodoItems.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsTodoItems.put("completedAt", ColumnInfo("completedAt", "INTEGER", false, 0, null,
            1))
        _columnsTodoItems.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsTodoItems.put("autoGenerated", ColumnInfo("autoGenerated", "INTEGER", true, 0, null,
            1))
        val _foreignKeysTodoItems: HashSet<Nothing> = HashSet(0)
        val _indicesTodoItems: HashSet<IndexInfo> = HashSet(0)
        val _infoTodoItems: TableInfo = TableInfo("todo_items", _columnsTodoItems,
            _foreignKeysTodoItems, _indicesTodoItems)
        val _existingTodoItems: TableInfo = TableInfo.read(db, "todo_items")
        if (!_infoTodoItems.equals(_existingTodoItems)) {
          return ValidationResult(false, """
              |todo_items(com.pritalia.app.data.local.TodoItemEntity).
              | Expected:
              |""".trimMargin() + _infoTodoItems + """
              |
              | Found:
              |""".trimMargin() + _existingTodoItems)
        }
        // Thirteen columns; the loan terms principal, roiAnnualPct, startDate, tenureMonths and
        // emiAmount are all not null.
        val _columnsLoans: HashMap<String, ColumnInfo> = HashMap(13)
        _columnsLoans.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsLoans.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsLoans.put("bankName", ColumnInfo("bankName", "TEXT", true, 0, null, 1))
        _columnsLoans.put("accountRef", ColumnInfo("accountRef", "TEXT", false, 0, null, 1))
        _columnsLoans.put("principal", ColumnInfo("principal", "REAL", true, 0, null, 1))
        _columnsLoans.put("roiAnnualPct", ColumnInfo("roiAnnualPct", "REAL", true, 0, null, 1))
        _columnsLoans.put("startDate", ColumnInfo("startDate", "INTEGER", true, 0, null, 1))
        _columnsLoans.put("tenureMonths", ColumnInfo("tenureMonths", "INTEGER", true, 0, null, 1))
        _columnsLoans.put("emiAmount", ColumnInfo("emiAmount", "REAL", true, 0, null, 1))
        _columnsLoans.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsLoans.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsLoans.put("lastPaymentConfirmedAt", ColumnInfo("lastPaymentConfirmedAt", "INTEGER",
            false, 0, null, 1))
        _columnsLoans.put("foreclosedAt", ColumnInfo("foreclosedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysLoans: HashSet<Nothing> = HashSet(0)
        val _indicesLoans: HashSet<IndexInfo> = HashSet(0)
        val _infoLoans: TableInfo = TableInfo("loans", _columnsLoans, _foreignKeysLoans,
            _indicesLoans)
        val _existingLoans: TableInfo = TableInfo.read(db, "loans")
        if (!_infoLoans.equals(_existingLoans)) {
          return ValidationResult(false, """
              |loans(com.pritalia.app.data.local.LoanEntity).
              | Expected:
              |""".trimMargin() + _infoLoans + """
              |
              | Found:
              |""".trimMargin() + _existingLoans)
        }
        // Fifteen columns; principalInr and active are the only non-null columns besides the key,
        // type and name.
        val _columnsSavingsInstruments: HashMap<String, ColumnInfo> = HashMap(15)
        _columnsSavingsInstruments.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsSavingsInstruments.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsSavingsInstruments.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsSavingsInstruments.put("institution", ColumnInfo("institution", "TEXT", false, 0,
            null, 1))
        _columnsSavingsInstruments.put("principalInr", ColumnInfo("principalInr", "REAL", true, 0,
            null, 1))
        _columnsSavingsInstruments.put("currentValueInr", ColumnInfo("currentValueInr", "REAL",
            false, 0, null, 1))
        _columnsSavingsInstruments.put("quantityGrams", ColumnInfo("quantityGrams", "REAL", false, 0,
            null, 1))
        _columnsSavingsInstruments.put("quantityUnits", ColumnInfo("quantityUnits", "REAL", false, 0,
            null, 1))
        _columnsSavingsInstruments.put("maturityDate", ColumnInfo("maturityDate", "INTEGER", false,
            0, null, 1))
        _columnsSavingsInstruments.put("interestRatePct", ColumnInfo("interestRatePct", "REAL",
            false, 0, null, 1))
        _columnsSavingsInstruments.put("contributionSchedule",
            ColumnInfo("contributionSchedule", "TEXT", false, 0, null, 1))
        _columnsSavingsInstruments.put("customIntervalDays", ColumnInfo("customIntervalDays",
            "INTEGER", false, 0, null, 1))
        _columnsSavingsInstruments.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsSavingsInstruments.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsSavingsInstruments.put("contributionsJson", ColumnInfo("contributionsJson", "TEXT",
            false, 0, null, 1))
        val _foreignKeysSavingsInstruments: HashSet<Nothing> = HashSet(0)
        val _indicesSavingsInstruments: HashSet<IndexInfo> = HashSet(0)
        val _infoSavingsInstruments: TableInfo = TableInfo("savings_instruments",
            _columnsSavingsInstruments, _foreignKeysSavingsInstruments, _indicesSavingsInstruments)
        val _existingSavingsInstruments: TableInfo = TableInfo.read(db, "savings_instruments")
        if (!_infoSavingsInstruments.equals(_existingSavingsInstruments)) {
          return ValidationResult(false, """
              |savings_instruments(com.pritalia.app.data.local.SavingsInstrumentEntity).
              | Expected:
              |""".trimMargin() + _infoSavingsInstruments + """
              |
              | Found:
              |""".trimMargin() + _existingSavingsInstruments)
        }
        // The primary key is normalizedMerchant rather than an id column, which is why its
        // ColumnInfo carries key position 1.
        val _columnsMerchantCategoryOverrides: HashMap<String, ColumnInfo> = HashMap(3)
        _columnsMerchantCategoryOverrides.put("normalizedMerchant", ColumnInfo("normalizedMerchant",
            "TEXT", true, 1, null, 1))
        _columnsMerchantCategoryOverrides.put("category", ColumnInfo("category", "TEXT", true, 0,
            null, 1))
        _columnsMerchantCategoryOverrides.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true,
            0, null, 1))
        val _foreignKeysMerchantCategoryOverrides: HashSet<Nothing> = HashSet(0)
        val _indicesMerchantCategoryOverrides: HashSet<IndexInfo> = HashSet(0)
        val _infoMerchantCategoryOverrides: TableInfo = TableInfo("merchant_category_overrides",
            _columnsMerchantCategoryOverrides, _foreignKeysMerchantCategoryOverrides,
            _indicesMerchantCategoryOverrides)
        val _existingMerchantCategoryOverrides: TableInfo = TableInfo.read(db,
            "merchant_category_overrides")
        if (!_infoMerchantCategoryOverrides.equals(_existingMerchantCategoryOverrides)) {
          return ValidationResult(false, """
              |merchant_category_overrides(com.pritalia.app.data.local.MerchantCategoryOverrideEntity).
              | Expected:
              |""".trimMargin() + _infoMerchantCategoryOverrides + """
              |
              | Found:
              |""".trimMargin() + _existingMerchantCategoryOverrides)
        }
        val _columnsChatMessages: HashMap<String, ColumnInfo> = HashMap(4)
        _columnsChatMessages.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        _columnsChatMessages.put("role", ColumnInfo("role", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("content", ColumnInfo("content", "TEXT", true, 0, null, 1))
        _columnsChatMessages.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysChatMessages: HashSet<Nothing> = HashSet(0)
        val _indicesChatMessages: HashSet<IndexInfo> = HashSet(0)
        val _infoChatMessages: TableInfo = TableInfo("chat_messages", _columnsChatMessages,
            _foreignKeysChatMessages, _indicesChatMessages)
        val _existingChatMessages: TableInfo = TableInfo.read(db, "chat_messages")
        if (!_infoChatMessages.equals(_existingChatMessages)) {
          return ValidationResult(false, """
              |chat_messages(com.pritalia.app.data.local.ChatMessageEntity).
              | Expected:
              |""".trimMargin() + _infoChatMessages + """
              |
              | Found:
              |""".trimMargin() + _existingChatMessages)
        }
        // Twelve columns; location and issuedDate are required while challanNumber and
        // vehicleNumber are nullable.
        val _columnsParkingTickets: HashMap<String, ColumnInfo> = HashMap(12)
        _columnsParkingTickets.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsParkingTickets.put("kind", ColumnInfo("kind", "TEXT", true, 0, null, 1))
        _columnsParkingTickets.put("challanNumber", ColumnInfo("challanNumber", "TEXT", false, 0,
            null, 1))
        _columnsParkingTickets.put("location", ColumnInfo("location", "TEXT", true, 0, null, 1))
        _columnsParkingTickets.put("vehicleNumber", ColumnInfo("vehicleNumber", "TEXT", false, 0,
            null, 1))
        _columnsParkingTickets.put("amount", ColumnInfo("amount", "REAL", true, 0, null, 1))
        _columnsParkingTickets.put("issuedDate", ColumnInfo("issuedDate", "INTEGER", true, 0, null,
            1))
        _columnsParkingTickets.put("dueDate", ColumnInfo("dueDate", "INTEGER", false, 0, null, 1))
        _columnsParkingTickets.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsParkingTickets.put("paidAt", ColumnInfo("paidAt", "INTEGER", false, 0, null, 1))
        _columnsParkingTickets.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsParkingTickets.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        val _foreignKeysParkingTickets: HashSet<Nothing> = HashSet(0)
        val _indicesParkingTickets: HashSet<IndexInfo> = HashSet(0)
        val _infoParkingTickets: TableInfo = TableInfo("parking_tickets", _columnsParkingTickets,
            _foreignKeysParkingTickets, _indicesParkingTickets)
        val _existingParkingTickets: TableInfo = TableInfo.read(db, "parking_tickets")
        if (!_infoParkingTickets.equals(_existingParkingTickets)) {
          return ValidationResult(false, """
              |parking_tickets(com.pritalia.app.data.local.ParkingTicketEntity).
              | Expected:
              |""".trimMargin() + _infoParkingTickets + """
              |
              | Found:
              |""".trimMargin() + _existingParkingTickets)
        }
        // Twelve columns; only the key, name, purchaseDate and active are not null.
        val _columnsProductRecords: HashMap<String, ColumnInfo> = HashMap(12)
        _columnsProductRecords.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsProductRecords.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsProductRecords.put("brand", ColumnInfo("brand", "TEXT", false, 0, null, 1))
        _columnsProductRecords.put("category", ColumnInfo("category", "TEXT", false, 0, null, 1))
        _columnsProductRecords.put("purchaseDate", ColumnInfo("purchaseDate", "INTEGER", true, 0,
            null, 1))
        _columnsProductRecords.put("pricePaid", ColumnInfo("pricePaid", "REAL", false, 0, null, 1))
        _columnsProductRecords.put("seller", ColumnInfo("seller", "TEXT", false, 0, null, 1))
        _columnsProductRecords.put("warrantyMonths", ColumnInfo("warrantyMonths", "INTEGER", false,
            0, null, 1))
        _columnsProductRecords.put("warrantyExpiry", ColumnInfo("warrantyExpiry", "INTEGER", false,
            0, null, 1))
        _columnsProductRecords.put("serialNumber", ColumnInfo("serialNumber", "TEXT", false, 0,
            null, 1))
        _columnsProductRecords.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsProductRecords.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        val _foreignKeysProductRecords: HashSet<Nothing> = HashSet(0)
        val _indicesProductRecords: HashSet<IndexInfo> = HashSet(0)
        val _infoProductRecords: TableInfo = TableInfo("product_records", _columnsProductRecords,
            _foreignKeysProductRecords, _indicesProductRecords)
        val _existingProductRecords: TableInfo = TableInfo.read(db, "product_records")
        if (!_infoProductRecords.equals(_existingProductRecords)) {
          return ValidationResult(false, """
              |product_records(com.pritalia.app.data.local.ProductRecordEntity).
              | Expected:
              |""".trimMargin() + _infoProductRecords + """
              |
              | Found:
              |""".trimMargin() + _existingProductRecords)
        }
        // Eight columns; both amounts are non-null REAL columns.
        val _columnsWishlistItems: HashMap<String, ColumnInfo> = HashMap(8)
        _columnsWishlistItems.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsWishlistItems.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsWishlistItems.put("targetAmount", ColumnInfo("targetAmount", "REAL", true, 0, null,
            1))
        _columnsWishlistItems.put("savedAmount", ColumnInfo("savedAmount", "REAL", true, 0, null, 1))
        _columnsWishlistItems.put("link", ColumnInfo("link", "TEXT", false, 0, null, 1))
        _columnsWishlistItems.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsWishlistItems.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsWishlistItems.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysWishlistItems: HashSet<Nothing> = HashSet(0)
        val _indicesWishlistItems: HashSet<IndexInfo> = HashSet(0)
        val _infoWishlistItems: TableInfo = TableInfo("wishlist_items", _columnsWishlistItems,
            _foreignKeysWishlistItems, _indicesWishlistItems)
        val _existingWishlistItems: TableInfo = TableInfo.read(db, "wishlist_items")
        if (!_infoWishlistItems.equals(_existingWishlistItems)) {
          return ValidationResult(false, """
              |wishlist_items(com.pritalia.app.data.local.WishlistItemEntity).
              | Expected:
              |""".trimMargin() + _infoWishlistItems + """
              |
              | Found:
              |""".trimMargin() + _existingWishlistItems)
        }
        // Nine columns; targetDate is not null here, unlike the due dates of other tables.
        val _columnsGoals: HashMap<String, ColumnInfo> = HashMap(9)
        _columnsGoals.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsGoals.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsGoals.put("kind", ColumnInfo("kind", "TEXT", true, 0, null, 1))
        _columnsGoals.put("targetAmountInr", ColumnInfo("targetAmountInr", "REAL", true, 0, null, 1))
        _columnsGoals.put("currentAmountInr", ColumnInfo("currentAmountInr", "REAL", true, 0, null,
            1))
        _columnsGoals.put("monthlyContributionInr", ColumnInfo("monthlyContributionInr", "REAL",
            false, 0, null, 1))
        _columnsGoals.put("targetDate", ColumnInfo("targetDate", "INTEGER", true, 0, null, 1))
        _columnsGoals.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsGoals.put("createdAt", ColumnInfo("createdAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysGoals: HashSet<Nothing> = HashSet(0)
        val _indicesGoals: HashSet<IndexInfo> = HashSet(0)
        val _infoGoals: TableInfo = TableInfo("goals", _columnsGoals, _foreignKeysGoals,
            _indicesGoals)
        val _existingGoals: TableInfo = TableInfo.read(db, "goals")
        if (!_infoGoals.equals(_existingGoals)) {
          return ValidationResult(false, """
              |goals(com.pritalia.app.data.local.GoalEntity).
              | Expected:
              |""".trimMargin() + _infoGoals + """
              |
              | Found:
              |""".trimMargin() + _existingGoals)
        }
        // Eight columns, the last table checked; reaching its end means all sixteen matched.
        val _columnsInvestments: HashMap<String, ColumnInfo> = HashMap(8)
        _columnsInvestments.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsInvestments.put("kind", ColumnInfo("kind", "TEXT", true, 0, null, 1))
        _columnsInvestments.put("label", ColumnInfo("label", "TEXT", true, 0, null, 1))
        _columnsInvestments.put("investedInr", ColumnInfo("investedInr", "REAL", true, 0, null, 1))
        _columnsInvestments.put("currentValueInr", ColumnInfo("currentValueInr", "REAL", false, 0,
            null, 1))
        _columnsInvestments.put("returnPct", ColumnInfo("returnPct", "REAL", false, 0, null, 1))
        _columnsInvestments.put("active", ColumnInfo("active", "INTEGER", true, 0, null, 1))
        _columnsInvestments.put("updatedAt", ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysInvestments: HashSet<Nothing> = HashSet(0)
        val _indicesInvestments: HashSet<IndexInfo> = HashSet(0)
        val _infoInvestments: TableInfo = TableInfo("investments", _columnsInvestments,
            _foreignKeysInvestments, _indicesInvestments)
        val _existingInvestments: TableInfo = TableInfo.read(db, "investments")
        if (!_infoInvestments.equals(_existingInvestments)) {
          return ValidationResult(false, """
              |investments(com.pritalia.app.data.local.InvestmentEntity).
              | Expected:
              |""".trimMargin() + _infoInvestments + """
              |
              | Found:
              |""".trimMargin() + _existingInvestments)
        }
        // A true result with no message lets RoomOpenHelper finish opening and go on to onOpen.
        return ValidationResult(true, null)
      }
    }, "d2b188f8902036c9c06032cb78b227da", "c609e793d38d668dff85200d9951faa4")
    // Wraps the database name, the RoomOpenHelper callback and two flags, both false: the file is
    // not placed in the no-backup directory, and recovery is not allowed to drop data.
    val _sqliteConfig: SqliteConfiguration = SqliteConfiguration(config.context, config.name,
        _openCallback, false, false)
    // The factory comes from the builder's configuration, so the concrete SQLite implementation is
    // chosen outside this class; the returned helper opens the file only when a database is first
    // requested.
    val _helper: SqliteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. The table names
   * listed are the only ones whose writes notify observers, so a table left out here would never
   * refresh live queries.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "credit_cards",
        "sms_transactions", "recurring_payments", "net_worth_snapshots", "saved_cards",
        "lent_money", "todo_items", "loans", "savings_instruments", "merchant_category_overrides",
        "chat_messages", "parking_tickets", "product_records", "wishlist_items", "goals",
        "investments")
  }

  /**
   * Empties every entity table while keeping the schema and room_master_table intact.
   */
  public override fun clearAllTables() {
    // Fails fast when called on the main thread, since the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread()
    // Opening the writable database here may trigger creation or migration first if nothing has
    // opened it yet.
    val _db: SqliteDatabase = openHelper.writableDatabase
    try {
      // Uses the database's own transaction methods rather than the connection's, so the
      // invalidation tracker is told about the deletes when the transaction ends.
      super.beginTransaction()
      // No foreign keys link these tables, so the order of the deletes is free.
      _db.execSQL("DELETE FROM `credit_cards`")
      _db.execSQL("DELETE FROM `sms_transactions`")
      _db.execSQL("DELETE FROM `recurring_payments`")
      _db.execSQL("DELETE FROM `net_worth_snapshots`")
      _db.execSQL("DELETE FROM `saved_cards`")
      _db.execSQL("DELETE FROM `lent_money`")
      _db.execSQL("DELETE FROM `todo_items`")
      _db.execSQL("DELETE FROM `loans`")
      _db.execSQL("DELETE FROM `savings_instruments`")
      _db.execSQL("DELETE FROM `merchant_category_overrides`")
      // Deleting rows leaves sqlite_sequence untouched, so new chat messages keep counting from
      // the highest id used before the clear; if 120 was the last id, the next insert gets 121.
      _db.execSQL("DELETE FROM `chat_messages`")
      _db.execSQL("DELETE FROM `parking_tickets`")
      _db.execSQL("DELETE FROM `product_records`")
      _db.execSQL("DELETE FROM `wishlist_items`")
      _db.execSQL("DELETE FROM `goals`")
      _db.execSQL("DELETE FROM `investments`")
      // If any delete throws, this line is skipped and endTransaction rolls everything back,
      // leaving all tables as they were.
      super.setTransactionSuccessful()
    } finally {
      // In finally, so the transaction is always closed, whether the deletes succeeded or threw.
      super.endTransaction()
      // A full checkpoint copies write-ahead log content into the main file so VACUUM works on
      // current data; the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, for example when clearAllTables was not called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Returns an empty list because the schema declares no automatic migrations; schema changes must
   * come from migrations supplied at build time or from a destructive fallback.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Empty for the same reason: without automatic migrations no specification classes need
   * supplying.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * Maps each DAO interface to the converter classes its implementation reports needing, so
       * Room can check at build time that the converters the DAOs rely on were supplied. Every one
       * of the sixteen DAOs has an entry, even if its list is empty.
       */
      fun getRequiredTypeConverters(): MutableMap<Class<*>, MutableList<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, MutableList<Class<*>>> = HashMap()
    _typeConvertersMap.put(CreditCardDao::class.java, CreditCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SmsTransactionDao::class.java,
        SmsTransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecurringPaymentDao::class.java,
        RecurringPaymentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NetWorthDao::class.java, NetWorthDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedCardDao::class.java, SavedCardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LentMoneyDao::class.java, LentMoneyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TodoDao::class.java, TodoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LoanDao::class.java, LoanDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavingsInstrumentDao::class.java,
        SavingsInstrumentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MerchantCategoryOverrideDao::class.java,
        MerchantCategoryOverrideDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChatMessageDao::class.java, ChatMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ParkingTicketDao::class.java,
        ParkingTicketDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductRecordDao::class.java,
        ProductRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WishlistItemDao::class.java,
        WishlistItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GoalDao::class.java, GoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InvestmentDao::class.java, InvestmentDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Each accessor returns its lazy's value, so the implementation is built on first call and the
   * same object is returned afterwards.
   */
  public override fun creditCardDao(): CreditCardDao = _creditCardDao.value

  public override fun smsTransactionDao(): SmsTransactionDao = _smsTransactionDao.value

  public override fun recurringPaymentDao(): RecurringPaymentDao = _recurringPaymentDao.value

  public override fun netWorthDao(): NetWorthDao = _netWorthDao.value

  public override fun savedCardDao(): SavedCardDao = _savedCardDao.value

  public override fun lentMoneyDao(): LentMoneyDao = _lentMoneyDao.value

  public override fun todoDao(): TodoDao = _todoDao.value

  public override fun loanDao(): LoanDao = _loanDao.value

  public override fun savingsInstrumentDao(): SavingsInstrumentDao = _savingsInstrumentDao.value

  public override
      /**
       * Same lazy pattern as the other accessors; the declaration only wraps differently.
       */
      fun merchantCategoryOverrideDao(): MerchantCategoryOverrideDao = _merchantCategoryOverrideDao.value

  public override fun chatMessageDao(): ChatMessageDao = _chatMessageDao.value

  public override fun parkingTicketDao(): ParkingTicketDao = _parkingTicketDao.value

  public override fun productRecordDao(): ProductRecordDao = _productRecordDao.value

  public override fun wishlistItemDao(): WishlistItemDao = _wishlistItemDao.value

  public override fun goalDao(): GoalDao = _goalDao.value

  /**
   * The last of the sixteen accessors; each DAO type appears once here, once among the lazy fields
   * and once in the converter map.
   */
  public override fun investmentDao(): InvestmentDao = _investmentDao.value
}
