/*
 * Converts rows of the sms_transactions table to SmsTransactionEntity objects and back through the
 * Room persistence library, implementing SmsTransactionDao. The constructor builds three statement
 * adapters once. They hold the insert, update and delete SQL and copy an entity's twelve
 * properties into positional parameters, and the write methods run them inside a database
 * transaction. The read methods acquire a RoomSQLiteQuery, bind their arguments, and turn each
 * cursor row into an entity using the same column order and null handling that the adapters use
 * for writing. One-shot methods finish through a Kotlin continuation, while observeAll and
 * observeBetween return Flows that re-run their query whenever sms_transactions changes.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


import androidx.room.util.StringUtil;

/**
 * Every suspend method here returns Object because, seen from Java, a Kotlin suspend function
 * takes a Continuation and returns either its result or a suspension marker.
 * CoroutinesRoom.execute handles that protocol, so Kotlin callers see ordinary suspending calls.
 */
public final class SmsTransactionDao_Impl implements SmsTransactionDao {
    /**
     * The database that every statement and transaction in this class runs against; all three
     * adapters below are created from it.
     */
    private final RoomDatabase __db;
    /**
     * Deletes one row matched on the entity's id alone; no other property of the passed entity is
     * read.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSmsTransactionEntity;
    /**
     * Builds the insert statement. With OR IGNORE, a row that would break a table constraint, such
     * as a repeated primary key, is skipped rather than replaced, so inserting the same
     * transaction again leaves the stored row, including its synced flag, unchanged.
     */
    private final EntityInsertionAdapter __insertionAdapterOfSmsTransactionEntity;
    /**
     * Rewrites all twelve columns of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSmsTransactionEntity;

    /**
     * Creating the adapters here, once per DAO instance, lets Room reuse each compiled write
     * statement across calls instead of compiling the SQL again for every write.
     */
    public SmsTransactionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSmsTransactionEntity = new EntityInsertionAdapter<SmsTransactionEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // The twelve column names here must stay in the same order as the parameter
                // indexes in bind. Adding a column means changing this SQL, both bind methods, the
                // update SQL and every cursor mapping further down.
                return "INSERT OR IGNORE INTO `sms_transactions` (`id`,`rawSmsHash`,`bankSender`,`amount`,`merchant`,`category`,`paymentMethod`,`balanceAfterTxn`,`paymentApp`,`parsedVia`,`txnDate`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, SmsTransactionEntity entity) {
                // id and rawSmsHash are bound with bindString without a null check, so every
                // entity passed in must carry both; the same holds for parsedVia at index 10.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getRawSmsHash());
                // Nullable text columns are written as SQL NULL rather than as an empty string, so
                // the reads below can restore them as null through isNull.
                if (entity.getBankSender() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBankSender());
                }
                // amount is bound without a null check, unlike balanceAfterTxn at index 8, which
                // is the only number column that can be stored as NULL.
                statement.bindDouble(4, entity.getAmount());
                if (entity.getMerchant() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMerchant());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategory());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPaymentMethod());
                }
                if (entity.getBalanceAfterTxn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getBalanceAfterTxn());
                }
                if (entity.getPaymentApp() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaymentApp());
                }
                statement.bindString(10, entity.getParsedVia());
                // txnDate is stored as a raw long. The range queries and sorts below compare this
                // number directly, so stored values and query bounds must use the same unit.
                statement.bindLong(11, entity.getTxnDate());
                // SQLite has no boolean type, so synced is stored as 1 for true and 0 for false;
                // getUnsynced depends on this encoding through its synced = 0 filter.
                statement.bindLong(12, entity.getSynced() ? 1 : 0);
            }
        };
        this.__deletionAdapterOfSmsTransactionEntity = new EntityDeletionOrUpdateAdapter<SmsTransactionEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                return "DELETE FROM `sms_transactions` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SmsTransactionEntity entity) {
                // Only the key is bound, so an entity with stale or partial fields still deletes
                // the right row as long as its id is correct.
                statement.bindString(1, entity.getId());
            }
        };
        this.__updateAdapterOfSmsTransactionEntity = new EntityDeletionOrUpdateAdapter<SmsTransactionEntity>(__db) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // SET assigns id from the entity and WHERE matches that same id, so this statement
                // never changes a row's key. OR ABORT makes a constraint violation throw and undo
                // this statement.
                return "UPDATE OR ABORT `sms_transactions` SET `id` = ?,`rawSmsHash` = ?,`bankSender` = ?,`amount` = ?,`merchant` = ?,`category` = ?,`paymentMethod` = ?,`balanceAfterTxn` = ?,`paymentApp` = ?,`parsedVia` = ?,`txnDate` = ?,`synced` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, SmsTransactionEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getRawSmsHash());
                if (entity.getBankSender() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBankSender());
                }
                statement.bindDouble(4, entity.getAmount());
                if (entity.getMerchant() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMerchant());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCategory());
                }
                if (entity.getPaymentMethod() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getPaymentMethod());
                }
                if (entity.getBalanceAfterTxn() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getBalanceAfterTxn());
                }
                if (entity.getPaymentApp() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getPaymentApp());
                }
                statement.bindString(10, entity.getParsedVia());
                statement.bindLong(11, entity.getTxnDate());
                statement.bindLong(12, entity.getSynced() ? 1 : 0);
                // Parameter 13 feeds the WHERE clause and holds the same id as parameter 1, which
                // is why the id column is written back unchanged. If no row has this id, the
                // update changes zero rows and raises no error.
                statement.bindString(13, entity.getId());
            }
        };
    }

    /**
     * Passing true to CoroutinesRoom.execute runs the callable as a transactional write. The
     * explicit begin, setTransactionSuccessful and end sequence commits only when insert returns
     * normally; on an exception, endTransaction rolls the write back. Because of OR IGNORE,
     * inserting an entity whose id already exists does nothing and throws nothing.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object insert(final SmsTransactionEntity smsTransactionEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    SmsTransactionDao_Impl.this.__insertionAdapterOfSmsTransactionEntity.insert(smsTransactionEntity);
                    // setTransactionSuccessful must come after the write and before
                    // endTransaction; if it is skipped, endTransaction rolls the insert back.
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * All rows go in one transaction, so an exception midway leaves none of them stored. The
     * returned list has one SQLite row id per input entity, in list order. For an entity skipped
     * by OR IGNORE, Android reports -1, so a result of [5, -1, 6] means the middle entity was
     * already present. These row ids are not the String id property.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object insertAll(final List<SmsTransactionEntity> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> insertAndReturnIdsList = SmsTransactionDao_Impl.this.__insertionAdapterOfSmsTransactionEntity.insertAndReturnIdsList(list);
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handle runs the update once for this entity and returns the number of affected rows, which
     * this method discards, so the caller cannot tell whether a row with that id existed.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object update(final SmsTransactionEntity smsTransactionEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    SmsTransactionDao_Impl.this.__updateAdapterOfSmsTransactionEntity.handle(smsTransactionEntity);
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * handleMultiple binds and executes the update once per entity inside the single transaction
     * opened here. Either every update commits or, on an exception, none does. An empty list
     * commits an empty transaction.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object updateAll(final List<SmsTransactionEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    SmsTransactionDao_Impl.this.__updateAdapterOfSmsTransactionEntity.handleMultiple(list);
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deleting an id that is not in the table changes no rows and raises no error.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object delete(final SmsTransactionEntity smsTransactionEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    SmsTransactionDao_Impl.this.__deletionAdapterOfSmsTransactionEntity.handle(smsTransactionEntity);
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The query is acquired and bound on the calling thread before execution, and released in
     * finally after the read, so each acquired query goes back to Room's pool once. A missing id
     * yields null rather than an exception.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object getById(String id, Continuation<? super SmsTransactionEntity> continuation) {
        // acquire takes the argument count, here 1, so the pool hands back a query with room for
        // one binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions WHERE id = ?", 1);
        _statement.bindString(1, id);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<SmsTransactionEntity>() {
            @Override // java.util.concurrent.Callable
            public SmsTransactionEntity call() throws Exception {
                SmsTransactionEntity smsTransactionEntity;
                // The false argument asks DBUtil.query for the cursor as the query returns it,
                // without copying it.
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name rather than by assumed position.
                    // getColumnIndexOrThrow throws if a column is absent from the result, so a
                    // schema missing any of these twelve columns fails here instead of reading the
                    // wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    // moveToFirst returns false on an empty result, and only the first row is
                    // read; because id is the key, at most one row can match.
                    if (queryWithCopiedWindow.moveToFirst()) {
                        // Each nullable column is checked with isNull before it is read.
                        // balanceAfterTxn is boxed with Double.valueOf so that a stored NULL comes
                        // back as null rather than as a number. synced is rebuilt as getInt != 0,
                        // so a stored 1 gives true and a stored 0 gives false.
                        smsTransactionEntity = new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0);
                    } else {
                        smsTransactionEntity = null;
                    }
                    return smsTransactionEntity;
                } finally {
                    // The cursor is closed first, then the query is released back to the shared
                    // pool; after release the query must not be used again.
                    queryWithCopiedWindow.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row with no ORDER BY, so the list order is whatever SQLite produces and should
     * not be relied on. An empty table gives an empty list, never null.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object getAll(Continuation<? super List<SmsTransactionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<SmsTransactionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SmsTransactionEntity> call() throws Exception {
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    // getCount sizes the list up front so it does not need to grow while rows are
                    // added.
                    ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                    // A fresh cursor sits before the first row, so moveToNext reads every row
                    // including the first, and the loop ends at once on an empty result.
                    while (queryWithCopiedWindow.moveToNext()) {
                        arrayList.add(new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0));
                    }
                    return arrayList;
                } finally {
                    queryWithCopiedWindow.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * createFlow watches sms_transactions through Room's invalidation tracker. It runs the
     * callable when the Flow is collected and again after each write to that table, and each run
     * emits a fresh list sorted by txnDate, newest first.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Flow<List<SmsTransactionEntity>> observeAll() {
        // The query is acquired once for the life of the Flow and is not released in call, because
        // the callable runs again on every table change and needs the bound query each time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions ORDER BY txnDate DESC", 0);
        // The array names the tables whose changes trigger a re-query; writes to any other table
        // do not refresh this Flow.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sms_transactions"}, new Callable<List<SmsTransactionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SmsTransactionEntity> call() throws Exception {
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                    while (queryWithCopiedWindow.moveToNext()) {
                        arrayList.add(new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here; releasing the query at this point would
                    // break the next re-run.
                    queryWithCopiedWindow.close();
                }
            }

            // finalize releases the query when the garbage collector reclaims this callable, which
            // can only happen once nothing, including the Flow, still references it.
            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * BETWEEN includes both ends, so with startDate 1000 and endDate 2000, rows with txnDate 1000
     * and 2000 are both emitted. If startDate is greater than endDate, every emitted list is
     * empty. The bounds are fixed when the Flow is created, so a new range needs a new call.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Flow<List<SmsTransactionEntity>> observeBetween(long startDate, long endDate) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions WHERE txnDate BETWEEN ? AND ? ORDER BY txnDate DESC", 2);
        // The bounds are bound once, before the Flow exists. Every re-run shares this query
        // object, so these values stay the same for the Flow's whole life.
        _statement.bindLong(1, startDate);
        _statement.bindLong(2, endDate);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"sms_transactions"}, new Callable<List<SmsTransactionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SmsTransactionEntity> call() throws Exception {
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                    while (queryWithCopiedWindow.moveToNext()) {
                        arrayList.add(new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0));
                    }
                    return arrayList;
                } finally {
                    queryWithCopiedWindow.close();
                }
            }

            @Override // java.lang.Object
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Relies on the adapters storing synced as 0 or 1; a row drops out of this result once
     * markSynced sets it to 1. The rows come back in no fixed order.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object getUnsynced(Continuation<? super List<SmsTransactionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions WHERE synced = 0", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<SmsTransactionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SmsTransactionEntity> call() throws Exception {
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                    while (queryWithCopiedWindow.moveToNext()) {
                        arrayList.add(new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0));
                    }
                    return arrayList;
                } finally {
                    queryWithCopiedWindow.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * amount is compared with = against a floating-point column, so only rows whose stored double
     * is exactly equal match: 499.5 matches a stored 499.5 but not 499.50000001. The date range
     * includes both ends, as in observeBetween, and rows come back in no fixed order.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object findNearbyByAmount(double amount, long startDate, long endDate, Continuation<? super List<SmsTransactionEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sms_transactions WHERE amount = ? AND txnDate BETWEEN ? AND ?", 3);
        // Parameters are bound in the order the SQL names them: the amount at 1, then the lower
        // and upper date bounds at 2 and 3.
        _statement.bindDouble(1, amount);
        _statement.bindLong(2, startDate);
        _statement.bindLong(3, endDate);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<SmsTransactionEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SmsTransactionEntity> call() throws Exception {
                Cursor queryWithCopiedWindow = DBUtil.query(SmsTransactionDao_Impl.this.__db, _statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "rawSmsHash");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "bankSender");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "amount");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "merchant");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "category");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentMethod");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "balanceAfterTxn");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "paymentApp");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "parsedVia");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "txnDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(queryWithCopiedWindow, "synced");
                    ArrayList arrayList = new ArrayList(queryWithCopiedWindow.getCount());
                    while (queryWithCopiedWindow.moveToNext()) {
                        arrayList.add(new SmsTransactionEntity(queryWithCopiedWindow.getString(columnIndexOrThrow), queryWithCopiedWindow.getString(columnIndexOrThrow2), queryWithCopiedWindow.isNull(columnIndexOrThrow3) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow3), queryWithCopiedWindow.getDouble(columnIndexOrThrow4), queryWithCopiedWindow.isNull(columnIndexOrThrow5) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow5), queryWithCopiedWindow.isNull(columnIndexOrThrow6) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow6), queryWithCopiedWindow.isNull(columnIndexOrThrow7) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow7), queryWithCopiedWindow.isNull(columnIndexOrThrow8) ? null : Double.valueOf(queryWithCopiedWindow.getDouble(columnIndexOrThrow8)), queryWithCopiedWindow.isNull(columnIndexOrThrow9) ? null : queryWithCopiedWindow.getString(columnIndexOrThrow9), queryWithCopiedWindow.getString(columnIndexOrThrow10), queryWithCopiedWindow.getLong(columnIndexOrThrow11), queryWithCopiedWindow.getInt(columnIndexOrThrow12) != 0));
                    }
                    return arrayList;
                } finally {
                    queryWithCopiedWindow.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Builds an UPDATE with one placeholder per id, binds the ids in list order starting at index
     * 1, and then runs the statement inside a transaction. For ids a, b and c, the SQL ends in IN
     * (?,?,?) with a, b and c bound to 1, 2 and 3. Ids with no matching row are ignored, and a
     * repeated id matches its row only once.
     */
    @Override // com.pritalia.app.data.local.SmsTransactionDao
    public Object markSynced(final List<String> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                StringBuilder builder = new StringBuilder("UPDATE sms_transactions SET synced = 1 WHERE id IN (");
                // appendPlaceholders writes n question marks separated by commas. An empty list
                // yields IN (), which SQLite accepts and which matches no row.
                StringUtil.appendPlaceholders(builder, list.size());
                builder.append(")");
                // The SQL text depends on the list size, so it is compiled on each call instead of
                // through a reusable adapter like the other writes.
                SupportSQLiteStatement compileStatement = SmsTransactionDao_Impl.this.__db.compileStatement(builder.toString());
                // SQLite parameter indexes start at 1, so the counter starts there and advances
                // once per bound id.
                int i = 1;
                for (String str : list) {
                    compileStatement.bindString(i, str);
                    i++;
                }
                // Only the execution runs inside the transaction; compiling and binding happen
                // before it opens.
                SmsTransactionDao_Impl.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows changed, which this method
                    // discards, so callers cannot tell how many ids matched.
                    compileStatement.executeUpdateDelete();
                    SmsTransactionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SmsTransactionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Room asks this for the type converters the DAO needs. The list is empty because every column
     * maps directly to a string, double, long, or integer-encoded boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
