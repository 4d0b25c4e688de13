/*
 * Keeps per-person entries in the lent_money table, each with an amount, dates, a status, a
 * direction and optional contact, repayment and installment fields. upsert writes a whole
 * LentMoneyEntity in one transaction, replacing any conflicting row. deactivate clears the active
 * flag for one id, and observeAll streams the active entries, re-querying whenever Room sees
 * lent_money change. The stream lists entries with an expected return date first in date order and
 * undated ones last, with ties broken by name. Both writes are suspend functions, and deactivated
 * entries stay stored but leave the stream.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;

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

public final class LentMoneyDao_Impl implements LentMoneyDao {
    /**
     * Database that the adapter, the shared update and the observing query all run against.
     */
    private final RoomDatabase __db;
    /**
     * Builds the sixteen-column INSERT OR REPLACE, so any upsert rewrites every column of the
     * entry, including the two JSON text fields.
     */
    private final EntityInsertionAdapter<LentMoneyEntity> __insertionAdapterOfLentMoneyEntity;
    /**
     * Reusable compiled update that clears active for one id.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public LentMoneyDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfLentMoneyEntity = new EntityInsertionAdapter<LentMoneyEntity>(__db) {
            @Override
            public String createQuery() {
                // Column list and placeholder count must match the sixteen slots that bind fills
                // below; a column added in one place but not the other misaligns every later
                // value.
                return "INSERT OR REPLACE INTO `lent_money` (`id`,`personName`,`phone`,`amount`,`reason`,`lentDate`,`expectedReturnDate`,`status`,`returnedDate`,`active`,`avatarGender`,`direction`,`amountRepaid`,`upiVpa`,`repaymentsJson`,`installmentsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, LentMoneyEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getPersonName());
                final String phone = entity.getPhone();
                if (phone == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, phone);
                }
                statement.bindDouble(4, entity.getAmount());
                final String reason = entity.getReason();
                if (reason == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, reason);
                }
                statement.bindLong(6, entity.getLentDate());
                // Both date fields are Long, not long, so a missing expected or returned date is
                // stored as NULL rather than 0; observeAll relies on that NULL for its ordering.
                final Long expectedReturnDate = entity.getExpectedReturnDate();
                if (expectedReturnDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, expectedReturnDate);
                }
                // status and direction are bound without a null check, as are id and personName,
                // so these fields are always expected to hold a value.
                statement.bindString(8, entity.getStatus());
                final Long returnedDate = entity.getReturnedDate();
                if (returnedDate == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, returnedDate);
                }
                statement.bindLong(10, entity.getActive() ? 1L : 0L);
                final String avatarGender = entity.getAvatarGender();
                if (avatarGender == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, avatarGender);
                }
                statement.bindString(12, entity.getDirection());
                // amountRepaid is a plain double, so it always writes a number, 0.0 included.
                statement.bindDouble(13, entity.getAmountRepaid());
                final String upiVpa = entity.getUpiVpa();
                if (upiVpa == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, upiVpa);
                }
                // The repayment and installment JSON are stored as opaque text; nothing here
                // parses or checks their contents.
                final String repaymentsJson = entity.getRepaymentsJson();
                if (repaymentsJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, repaymentsJson);
                }
                final String installmentsJson = entity.getInstallmentsJson();
                if (installmentsJson == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, installmentsJson);
                }
            }
        };
        // One compiled statement shared across deactivate calls and handed out through acquire and
        // release.
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE lent_money SET active = 0 WHERE id = ?";
            }
        };
    }
    
    @Override
    public Object upsert(final LentMoneyEntity entry, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                LentMoneyDao_Impl.this.__db.beginTransaction();
                try {
                    LentMoneyDao_Impl.this.__insertionAdapterOfLentMoneyEntity.insert(entry);
                    LentMoneyDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LentMoneyDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction opens. The outer finally hands the
                // statement back even if the update fails, so the next call can acquire it again.
                final SupportSQLiteStatement stmt = LentMoneyDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    LentMoneyDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        LentMoneyDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        LentMoneyDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    LentMoneyDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeAll() {
        // (expectedReturnDate IS NULL) is 0 for dated rows and 1 for undated ones, which places
        // undated entries last even though SQLite sorts NULL first by default. Dates 100, NULL and
        // 50 come out as 50, 100, NULL, and entries sharing a date are ordered by personName.
        final String _sql = "SELECT * FROM lent_money WHERE active = 1 ORDER BY (expectedReturnDate IS NULL), expectedReturnDate, personName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "lent_money" }, new Callable<List<LentMoneyEntity>>() {
            @Override
            public List<LentMoneyEntity> call() throws Exception {
                // Plain query without a cancellation signal; the cursor lives only for this
                // callable run.
                final Cursor _stmt = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each index is resolved by name on every run and throws if the table lacks
                    // that column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfPersonName = CursorUtil.getColumnIndexOrThrow(_stmt, "personName");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_stmt, "phone");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_stmt, "amount");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_stmt, "reason");
                    final int _cursorIndexOfLentDate = CursorUtil.getColumnIndexOrThrow(_stmt, "lentDate");
                    final int _cursorIndexOfExpectedReturnDate = CursorUtil.getColumnIndexOrThrow(_stmt, "expectedReturnDate");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_stmt, "status");
                    final int _cursorIndexOfReturnedDate = CursorUtil.getColumnIndexOrThrow(_stmt, "returnedDate");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_stmt, "active");
                    final int _cursorIndexOfAvatarGender = CursorUtil.getColumnIndexOrThrow(_stmt, "avatarGender");
                    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_stmt, "direction");
                    final int _cursorIndexOfAmountRepaid = CursorUtil.getColumnIndexOrThrow(_stmt, "amountRepaid");
                    final int _cursorIndexOfUpiVpa = CursorUtil.getColumnIndexOrThrow(_stmt, "upiVpa");
                    final int _cursorIndexOfRepaymentsJson = CursorUtil.getColumnIndexOrThrow(_stmt, "repaymentsJson");
                    final int _cursorIndexOfInstallmentsJson = CursorUtil.getColumnIndexOrThrow(_stmt, "installmentsJson");
                    // Capacity comes from the row count; when no entry is active the list is
                    // empty, not null.
                    final List<LentMoneyEntity> _result = new ArrayList<LentMoneyEntity>(_stmt.getCount());
                    while (_stmt.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _stmt.getString(_cursorIndexOfId);
                        final String _tmpPersonName;
                        _tmpPersonName = _stmt.getString(_cursorIndexOfPersonName);
                        final String _tmpPhone;
                        // Each nullable column is checked with isNull before reading, so a stored
                        // NULL becomes null in the entity instead of an empty string or 0.
                        if (_stmt.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _stmt.getString(_cursorIndexOfPhone);
                        }
                        final double _tmpAmount;
                        _tmpAmount = _stmt.getDouble(_cursorIndexOfAmount);
                        final String _tmpReason;
                        if (_stmt.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _stmt.getString(_cursorIndexOfReason);
                        }
                        final long _tmpLentDate;
                        _tmpLentDate = _stmt.getLong(_cursorIndexOfLentDate);
                        final Long _tmpExpectedReturnDate;
                        if (_stmt.isNull(_cursorIndexOfExpectedReturnDate)) {
                            _tmpExpectedReturnDate = null;
                        } else {
                            _tmpExpectedReturnDate = _stmt.getLong(_cursorIndexOfExpectedReturnDate);
                        }
                        final String _tmpStatus;
                        _tmpStatus = _stmt.getString(_cursorIndexOfStatus);
                        final Long _tmpReturnedDate;
                        if (_stmt.isNull(_cursorIndexOfReturnedDate)) {
                            _tmpReturnedDate = null;
                        } else {
                            _tmpReturnedDate = _stmt.getLong(_cursorIndexOfReturnedDate);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        // Any nonzero value reads as active; after deactivate the stored 0 gives
                        // false, though such rows are already excluded by the query.
                        _tmp = _stmt.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final String _tmpAvatarGender;
                        if (_stmt.isNull(_cursorIndexOfAvatarGender)) {
                            _tmpAvatarGender = null;
                        } else {
                            _tmpAvatarGender = _stmt.getString(_cursorIndexOfAvatarGender);
                        }
                        final String _tmpDirection;
                        _tmpDirection = _stmt.getString(_cursorIndexOfDirection);
                        // Read without a null check, mirroring bind, which always writes a number
                        // here.
                        final double _tmpAmountRepaid;
                        _tmpAmountRepaid = _stmt.getDouble(_cursorIndexOfAmountRepaid);
                        final String _tmpUpiVpa;
                        if (_stmt.isNull(_cursorIndexOfUpiVpa)) {
                            _tmpUpiVpa = null;
                        } else {
                            _tmpUpiVpa = _stmt.getString(_cursorIndexOfUpiVpa);
                        }
                        final String _tmpRepaymentsJson;
                        if (_stmt.isNull(_cursorIndexOfRepaymentsJson)) {
                            _tmpRepaymentsJson = null;
                        } else {
                            _tmpRepaymentsJson = _stmt.getString(_cursorIndexOfRepaymentsJson);
                        }
                        final String _tmpInstallmentsJson;
                        if (_stmt.isNull(_cursorIndexOfInstallmentsJson)) {
                            _tmpInstallmentsJson = null;
                        } else {
                            _tmpInstallmentsJson = _stmt.getString(_cursorIndexOfInstallmentsJson);
                        }
                        // Arguments follow the LentMoneyEntity constructor's parameter order,
                        // which matches the bind order; reordering either side swaps fields
                        // silently where the types agree.
                        _result.add(new LentMoneyEntity(_tmpId, _tmpPersonName, _tmpPhone, _tmpAmount, _tmpReason, _tmpLentDate, _tmpExpectedReturnDate, _tmpStatus, _tmpReturnedDate, _tmpActive, _tmpAvatarGender, _tmpDirection, _tmpAmountRepaid, _tmpUpiVpa, _tmpRepaymentsJson, _tmpInstallmentsJson));
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failure in mapping any row still releases the
                    // cursor.
                    _stmt.close();
                }
            }
            
            // Returns the pooled query once the flow no longer needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
    
    /**
     * No type converters are used, since every field is stored directly as text, integer or real.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
