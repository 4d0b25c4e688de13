/*
 * Persists investment rows in the investments table and exposes the active ones as a live stream.
 * upsert inserts or overwrites a full InvestmentEntity inside a transaction. deactivate sets
 * active to 0 for one id with a reusable update statement. observeAll builds a Flow whose callable
 * Room re-runs after any write to investments, mapping each cursor row back to an
 * InvestmentEntity. Both writes are suspend functions completed through the passed Continuation,
 * and deactivated rows remain in the table but are filtered out of the stream.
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

public final class InvestmentDao_Impl implements InvestmentDao {
    /**
     * The one database that every statement and query here is compiled against.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT OR REPLACE for investments. An incoming row that conflicts with a stored
     * one replaces it wholesale, because all eight columns are always written.
     */
    private final EntityInsertionAdapter<InvestmentEntity> __insertionAdapterOfInvestmentEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public InvestmentDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfInvestmentEntity = new EntityInsertionAdapter<InvestmentEntity>(__db) {
            @Override
            public String createQuery() {
                // Eight columns, bound by position in bind; the order here and the indices there
                // must stay in step.
                return "INSERT OR REPLACE INTO `investments` (`id`,`kind`,`label`,`investedInr`,`currentValueInr`,`returnPct`,`active`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, InvestmentEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getKind());
                statement.bindString(3, entity.getLabel());
                statement.bindDouble(4, entity.getInvestedInr());
                final Double currentValueInr = entity.getCurrentValueInr();
                if (currentValueInr == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, currentValueInr);
                }
                final Double returnPct = entity.getReturnPct();
                if (returnPct == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, returnPct);
                }
                statement.bindLong(7, entity.getActive() ? 1L : 0L);
                statement.bindLong(8, entity.getUpdatedAt());
            }
        };
        // A single compiled update, shared across calls through acquire and release.
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE investments SET active = 0 WHERE id = ?";
            }
        };
    }
    
    @Override
    public Object upsert(final InvestmentEntity item, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                InvestmentDao_Impl.this.__db.beginTransaction();
                try {
                    InvestmentDao_Impl.this.__insertionAdapterOfInvestmentEntity.insert(item);
                    InvestmentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    InvestmentDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Bound before the transaction begins. release sits in the outer finally, so the
                // shared statement is handed back whether or not the update succeeds.
                final SupportSQLiteStatement stmt = InvestmentDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    InvestmentDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        InvestmentDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        InvestmentDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    InvestmentDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeAll() {
        // Most recently updated first: a row with updatedAt 300 sorts above one with 200.
        final String _sql = "SELECT * FROM investments WHERE active = 1 ORDER BY updatedAt DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "investments" }, new Callable<List<InvestmentEntity>>() {
            @Override
            public List<InvestmentEntity> call() throws Exception {
                // Indices are resolved by column name on every run and throw if a column is
                // missing.
                final Cursor _stmt = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_stmt, "kind");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_stmt, "label");
                    final int _cursorIndexOfInvestedInr = CursorUtil.getColumnIndexOrThrow(_stmt, "investedInr");
                    final int _cursorIndexOfCurrentValueInr = CursorUtil.getColumnIndexOrThrow(_stmt, "currentValueInr");
                    final int _cursorIndexOfReturnPct = CursorUtil.getColumnIndexOrThrow(_stmt, "returnPct");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_stmt, "active");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                    // Capacity is taken from the cursor's row count; no rows gives an empty list.
                    final List<InvestmentEntity> _result = new ArrayList<InvestmentEntity>(_stmt.getCount());
                    while (_stmt.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _stmt.getString(_cursorIndexOfId);
                        final String _tmpKind;
                        _tmpKind = _stmt.getString(_cursorIndexOfKind);
                        final String _tmpLabel;
                        _tmpLabel = _stmt.getString(_cursorIndexOfLabel);
                        final double _tmpInvestedInr;
                        _tmpInvestedInr = _stmt.getDouble(_cursorIndexOfInvestedInr);
                        final Double _tmpCurrentValueInr;
                        // The two nullable doubles are tested with isNull first, so an absent
                        // value maps to null rather than a number.
                        if (_stmt.isNull(_cursorIndexOfCurrentValueInr)) {
                            _tmpCurrentValueInr = null;
                        } else {
                            _tmpCurrentValueInr = _stmt.getDouble(_cursorIndexOfCurrentValueInr);
                        }
                        final Double _tmpReturnPct;
                        if (_stmt.isNull(_cursorIndexOfReturnPct)) {
                            _tmpReturnPct = null;
                        } else {
                            _tmpReturnPct = _stmt.getDouble(_cursorIndexOfReturnPct);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        // Nonzero is read as true, matching the 1 or 0 that bind writes.
                        _tmp = _stmt.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _stmt.getLong(_cursorIndexOfUpdatedAt);
                        _result.add(new InvestmentEntity(_tmpId, _tmpKind, _tmpLabel, _tmpInvestedInr, _tmpCurrentValueInr, _tmpReturnPct, _tmpActive, _tmpUpdatedAt));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building an entity throws part way through.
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
     * Empty because all columns hold plain text, real or integer values that need no conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
