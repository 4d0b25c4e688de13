/*
 * upsert writes a whole row with INSERT OR REPLACE, and deactivate sets active to 0 for one id.
 * observeAll streams the active rows and queries again when recurring_payments changes, while
 * getAllActive and getAll read once, returning the active rows and every row. Writes run inside a
 * transaction. All three reads build RecurringPaymentEntity from columns looked up by name,
 * turning SQL NULL into null and 0/1 into booleans. Each read acquires its own RoomSQLiteQuery:
 * the flow keeps it until finalize, and the one-shot reads release it once their cursor closes.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed access to the recurring_payments table; deactivate is a soft delete.
 */
public final class RecurringPaymentDao_Impl implements RecurringPaymentDao {
    /**
     * All statements and transactions in this class go through this database.
     */
    private final RoomDatabase __db;
    /**
     * Created once and reused by every upsert. It binds the 13 columns named in its query.
     */
    private final EntityInsertionAdapter<RecurringPaymentEntity> __insertionAdapterOfRecurringPaymentEntity;
    /**
     * Shared between deactivate calls, so each call must release the statement it acquires.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    /**
     * Only builds the reusable statements. Nothing touches the database until a method runs.
     */
    public RecurringPaymentDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfRecurringPaymentEntity = new EntityInsertionAdapter<RecurringPaymentEntity>(__db) {
            @Override
            public String createQuery() {
                // A uniqueness conflict replaces the stored row whole. Every column, including
                // active, dismissedAt and convertedLoanId, takes the entity's value, so an upsert
                // with active true undoes an earlier deactivate.
                return "INSERT OR REPLACE INTO `recurring_payments` (`id`,`type`,`name`,`amount`,`frequency`,`nextDueDate`,`linkedCardId`,`autoDetected`,`active`,`detectedCount`,`firstDetectedAt`,`dismissedAt`,`convertedLoanId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, RecurringPaymentEntity entity) {
                // Positions 1–5 hold required values bound without a null check. Every bind
                // position must keep matching the column order in createQuery.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getType());
                statement.bindString(3, entity.getName());
                statement.bindDouble(4, entity.getAmount());
                statement.bindString(5, entity.getFrequency());
                // nextDueDate is boxed, so a missing due date is stored as SQL NULL and not as 0.
                final Long nextDueDate = entity.getNextDueDate();
                if (nextDueDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, nextDueDate);
                }
                final String linkedCardId = entity.getLinkedCardId();
                if (linkedCardId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, linkedCardId);
                }
                // autoDetected true binds 1L and false binds 0L. The reads decode any non-zero
                // value as true.
                statement.bindLong(8, entity.getAutoDetected() ? 1L : 0L);
                statement.bindLong(9, entity.getActive() ? 1L : 0L);
                statement.bindLong(10, entity.getDetectedCount());
                final Long firstDetectedAt = entity.getFirstDetectedAt();
                if (firstDetectedAt == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, firstDetectedAt);
                }
                // These columns are written on every upsert, so writing an entity whose
                // dismissedAt or convertedLoanId is null clears a value stored earlier.
                final Long dismissedAt = entity.getDismissedAt();
                if (dismissedAt == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, dismissedAt);
                }
                final String convertedLoanId = entity.getConvertedLoanId();
                if (convertedLoanId == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, convertedLoanId);
                }
            }
        };
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This is a soft delete: the row stays, so getAll still returns it while
                // observeAll and getAllActive stop doing so.
                return "UPDATE recurring_payments SET active = 0 WHERE id = ?";
            }
        };
    }
    
    /**
     * Suspends until the insert has committed. If insert throws, setTransactionSuccessful is
     * skipped, endTransaction in finally rolls back, and the exception reaches the caller.
     */
    @Override
    public Object upsert(final RecurringPaymentEntity payment, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                RecurringPaymentDao_Impl.this.__db.beginTransaction();
                try {
                    RecurringPaymentDao_Impl.this.__insertionAdapterOfRecurringPaymentEntity.insert(payment);
                    RecurringPaymentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RecurringPaymentDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    /**
     * Follows the same transaction pattern as upsert. executeUpdateDelete's row count is ignored,
     * so an unknown id completes without error.
     */
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before beginTransaction. The outer finally releases the
                // statement after endTransaction, so the shared slot is freed both on success and
                // on failure.
                final SupportSQLiteStatement stmt = RecurringPaymentDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    RecurringPaymentDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        RecurringPaymentDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        RecurringPaymentDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    RecurringPaymentDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    /**
     * Returns a raw Flow of List<RecurringPaymentEntity>. The callable runs when collection starts
     * and again after each write invalidates recurring_payments. For example, a deactivate makes
     * the next emission one row shorter.
     */
    @Override
    public Flow observeAll() {
        final String _sql = "SELECT * FROM recurring_payments WHERE active = 1";
        // The statement is acquired once for the whole flow, with 0 arguments, and reused by every
        // re-run. That is why it is released in finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "recurring_payments" }, new Callable<List<RecurringPaymentEntity>>() {
            @Override
            public List<RecurringPaymentEntity> call() throws Exception {
                // The query runs outside a transaction, without copying the cursor and without a
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(RecurringPaymentDao_Impl.this.__db, _statement, false, null);
                try {
                    // Looking positions up by name frees the read from the table's column order. A
                    // missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfNextDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueDate");
                    final int _cursorIndexOfLinkedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCardId");
                    final int _cursorIndexOfAutoDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDetected");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDetectedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedCount");
                    final int _cursorIndexOfFirstDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDetectedAt");
                    final int _cursorIndexOfDismissedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedAt");
                    final int _cursorIndexOfConvertedLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedLoanId");
                    // The list is presized to the row count, so no matching rows yields an empty
                    // list.
                    final List<RecurringPaymentEntity> _result = new ArrayList<RecurringPaymentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        final String _tmpFrequency;
                        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        final Long _tmpNextDueDate;
                        // getLong alone cannot report NULL, so nullable columns are checked with
                        // isNull before they are read.
                        if (_cursor.isNull(_cursorIndexOfNextDueDate)) {
                            _tmpNextDueDate = null;
                        } else {
                            _tmpNextDueDate = _cursor.getLong(_cursorIndexOfNextDueDate);
                        }
                        final String _tmpLinkedCardId;
                        if (_cursor.isNull(_cursorIndexOfLinkedCardId)) {
                            _tmpLinkedCardId = null;
                        } else {
                            _tmpLinkedCardId = _cursor.getString(_cursorIndexOfLinkedCardId);
                        }
                        final boolean _tmpAutoDetected;
                        final int _tmp;
                        // Any non-zero integer is true and 0 is false, mirroring the 1L/0L the
                        // insert binds.
                        _tmp = _cursor.getInt(_cursorIndexOfAutoDetected);
                        _tmpAutoDetected = _tmp != 0;
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_1 != 0;
                        final int _tmpDetectedCount;
                        _tmpDetectedCount = _cursor.getInt(_cursorIndexOfDetectedCount);
                        final Long _tmpFirstDetectedAt;
                        if (_cursor.isNull(_cursorIndexOfFirstDetectedAt)) {
                            _tmpFirstDetectedAt = null;
                        } else {
                            _tmpFirstDetectedAt = _cursor.getLong(_cursorIndexOfFirstDetectedAt);
                        }
                        final Long _tmpDismissedAt;
                        if (_cursor.isNull(_cursorIndexOfDismissedAt)) {
                            _tmpDismissedAt = null;
                        } else {
                            _tmpDismissedAt = _cursor.getLong(_cursorIndexOfDismissedAt);
                        }
                        final String _tmpConvertedLoanId;
                        if (_cursor.isNull(_cursorIndexOfConvertedLoanId)) {
                            _tmpConvertedLoanId = null;
                        } else {
                            _tmpConvertedLoanId = _cursor.getString(_cursorIndexOfConvertedLoanId);
                        }
                        // Arguments are passed by position in the entity constructor's order. This
                        // call and its copies in getAllActive and getAll must change together if
                        // that order changes.
                        _result.add(new RecurringPaymentEntity(_tmpId, _tmpType, _tmpName, _tmpAmount, _tmpFrequency, _tmpNextDueDate, _tmpLinkedCardId, _tmpAutoDetected, _tmpActive, _tmpDetectedCount, _tmpFirstDetectedAt, _tmpDismissedAt, _tmpConvertedLoanId));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a read throws. The statement stays held because
                    // later emissions reuse it.
                    _cursor.close();
                }
            }
            
            // Releases the flow's query back to Room when the callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
    
    /**
     * Reads the same rows as observeAll once, outside a transaction, and does not watch for later
     * changes.
     */
    @Override
    public Object getAllActive(final Continuation<? super List<RecurringPaymentEntity>> $completion) {
        final String _sql = "SELECT * FROM recurring_payments WHERE active = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can cancel it.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RecurringPaymentEntity>>() {
            @Override
            public List<RecurringPaymentEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(RecurringPaymentDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfNextDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueDate");
                    final int _cursorIndexOfLinkedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCardId");
                    final int _cursorIndexOfAutoDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDetected");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDetectedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedCount");
                    final int _cursorIndexOfFirstDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDetectedAt");
                    final int _cursorIndexOfDismissedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedAt");
                    final int _cursorIndexOfConvertedLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedLoanId");
                    final List<RecurringPaymentEntity> _result = new ArrayList<RecurringPaymentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        final String _tmpFrequency;
                        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        final Long _tmpNextDueDate;
                        if (_cursor.isNull(_cursorIndexOfNextDueDate)) {
                            _tmpNextDueDate = null;
                        } else {
                            _tmpNextDueDate = _cursor.getLong(_cursorIndexOfNextDueDate);
                        }
                        final String _tmpLinkedCardId;
                        if (_cursor.isNull(_cursorIndexOfLinkedCardId)) {
                            _tmpLinkedCardId = null;
                        } else {
                            _tmpLinkedCardId = _cursor.getString(_cursorIndexOfLinkedCardId);
                        }
                        final boolean _tmpAutoDetected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoDetected);
                        _tmpAutoDetected = _tmp != 0;
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp_1 != 0;
                        final int _tmpDetectedCount;
                        _tmpDetectedCount = _cursor.getInt(_cursorIndexOfDetectedCount);
                        final Long _tmpFirstDetectedAt;
                        if (_cursor.isNull(_cursorIndexOfFirstDetectedAt)) {
                            _tmpFirstDetectedAt = null;
                        } else {
                            _tmpFirstDetectedAt = _cursor.getLong(_cursorIndexOfFirstDetectedAt);
                        }
                        final Long _tmpDismissedAt;
                        if (_cursor.isNull(_cursorIndexOfDismissedAt)) {
                            _tmpDismissedAt = null;
                        } else {
                            _tmpDismissedAt = _cursor.getLong(_cursorIndexOfDismissedAt);
                        }
                        final String _tmpConvertedLoanId;
                        if (_cursor.isNull(_cursorIndexOfConvertedLoanId)) {
                            _tmpConvertedLoanId = null;
                        } else {
                            _tmpConvertedLoanId = _cursor.getString(_cursorIndexOfConvertedLoanId);
                        }
                        _result.add(new RecurringPaymentEntity(_tmpId, _tmpType, _tmpName, _tmpAmount, _tmpFrequency, _tmpNextDueDate, _tmpLinkedCardId, _tmpAutoDetected, _tmpActive, _tmpDetectedCount, _tmpFirstDetectedAt, _tmpDismissedAt, _tmpConvertedLoanId));
                    }
                    return _result;
                } finally {
                    // This query runs only once, so the statement is released as soon as the
                    // cursor closes, whether reading succeeded or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
    
    /**
     * The query has no WHERE clause, so deactivated rows are returned too. An empty table gives an
     * empty list.
     */
    @Override
    public Object getAll(final Continuation<? super List<RecurringPaymentEntity>> $completion) {
        final String _sql = "SELECT * FROM recurring_payments";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Cancellation is handled as in getAllActive.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<RecurringPaymentEntity>>() {
            @Override
            public List<RecurringPaymentEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(RecurringPaymentDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                    final int _cursorIndexOfNextDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nextDueDate");
                    final int _cursorIndexOfLinkedCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedCardId");
                    final int _cursorIndexOfAutoDetected = CursorUtil.getColumnIndexOrThrow(_cursor, "autoDetected");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDetectedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "detectedCount");
                    final int _cursorIndexOfFirstDetectedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDetectedAt");
                    final int _cursorIndexOfDismissedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedAt");
                    final int _cursorIndexOfConvertedLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "convertedLoanId");
                    final List<RecurringPaymentEntity> _result = new ArrayList<RecurringPaymentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final double _tmpAmount;
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                        final String _tmpFrequency;
                        _tmpFrequency = _cursor.getString(_cursorIndexOfFrequency);
                        final Long _tmpNextDueDate;
                        if (_cursor.isNull(_cursorIndexOfNextDueDate)) {
                            _tmpNextDueDate = null;
                        } else {
                            _tmpNextDueDate = _cursor.getLong(_cursorIndexOfNextDueDate);
                        }
                        final String _tmpLinkedCardId;
                        if (_cursor.isNull(_cursorIndexOfLinkedCardId)) {
                            _tmpLinkedCardId = null;
                        } else {
                            _tmpLinkedCardId = _cursor.getString(_cursorIndexOfLinkedCardId);
                        }
                        final boolean _tmpAutoDetected;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfAutoDetected);
                        _tmpAutoDetected = _tmp != 0;
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
                        // Because inactive rows are included, active may read false here.
                        _tmpActive = _tmp_1 != 0;
                        final int _tmpDetectedCount;
                        _tmpDetectedCount = _cursor.getInt(_cursorIndexOfDetectedCount);
                        final Long _tmpFirstDetectedAt;
                        if (_cursor.isNull(_cursorIndexOfFirstDetectedAt)) {
                            _tmpFirstDetectedAt = null;
                        } else {
                            _tmpFirstDetectedAt = _cursor.getLong(_cursorIndexOfFirstDetectedAt);
                        }
                        final Long _tmpDismissedAt;
                        if (_cursor.isNull(_cursorIndexOfDismissedAt)) {
                            _tmpDismissedAt = null;
                        } else {
                            _tmpDismissedAt = _cursor.getLong(_cursorIndexOfDismissedAt);
                        }
                        final String _tmpConvertedLoanId;
                        if (_cursor.isNull(_cursorIndexOfConvertedLoanId)) {
                            _tmpConvertedLoanId = null;
                        } else {
                            _tmpConvertedLoanId = _cursor.getString(_cursorIndexOfConvertedLoanId);
                        }
                        _result.add(new RecurringPaymentEntity(_tmpId, _tmpType, _tmpName, _tmpAmount, _tmpFrequency, _tmpNextDueDate, _tmpLinkedCardId, _tmpAutoDetected, _tmpActive, _tmpDetectedCount, _tmpFirstDetectedAt, _tmpDismissedAt, _tmpConvertedLoanId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after the single run, as in getAllActive.
                    _statement.release();
                }
            }
        }, $completion);
    }
    
    /**
     * Empty because every column maps inline to a String, a number or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
