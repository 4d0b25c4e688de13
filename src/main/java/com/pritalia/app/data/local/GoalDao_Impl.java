/*
 * Stores, soft-deletes and watches goal rows in the goals table of a Room database. upsert writes
 * a whole GoalEntity through the insertion adapter inside a transaction. deactivate sets the
 * active flag to 0 through a shared update statement. observeAll returns a Flow that re-reads the
 * active rows whenever Room reports that goals changed. Both writes are suspend functions run by
 * CoroutinesRoom.execute, so callers invoke them from a coroutine. Rows that deactivate touches
 * stay stored but drop out of every later observeAll emission.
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

public final class GoalDao_Impl implements GoalDao {
    /**
     * Database shared by the adapter, the update statement and every query; the constructor builds
     * all three against it.
     */
    private final RoomDatabase __db;
    /**
     * Turns a GoalEntity into one INSERT OR REPLACE. A row that conflicts on a key or unique
     * constraint is deleted and the new one written, so upsert both creates and overwrites.
     */
    private final EntityInsertionAdapter<GoalEntity> __insertionAdapterOfGoalEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public GoalDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfGoalEntity = new EntityInsertionAdapter<GoalEntity>(__db) {
            @Override
            public String createQuery() {
                // Nine placeholders, filled in this exact column order by bind below; adding a
                // column means changing both this list and the indices there.
                return "INSERT OR REPLACE INTO `goals` (`id`,`name`,`kind`,`targetAmountInr`,`currentAmountInr`,`monthlyContributionInr`,`targetDate`,`active`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            
            // Binds each getter to its 1-based slot, with booleans stored as 1 or 0. A goal with
            // active true and no monthly contribution gets 1 at slot 8 and NULL at slot 6.
            @Override
            public void bind(SupportSQLiteStatement statement, GoalEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getKind());
                statement.bindDouble(4, entity.getTargetAmountInr());
                statement.bindDouble(5, entity.getCurrentAmountInr());
                final Double monthlyContributionInr = entity.getMonthlyContributionInr();
                // The monthly contribution is the only nullable field here, so it alone needs an
                // explicit NULL bind.
                if (monthlyContributionInr == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, monthlyContributionInr);
                }
                statement.bindLong(7, entity.getTargetDate());
                statement.bindLong(8, entity.getActive() ? 1L : 0L);
                statement.bindLong(9, entity.getCreatedAt());
            }
        };
        // Compiled once and reused: acquire hands back the same statement while no other caller
        // holds it.
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE goals SET active = 0 WHERE id = ?";
            }
        };
    }
    
    @Override
    public Object upsert(final GoalEntity goal, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                GoalDao_Impl.this.__db.beginTransaction();
                try {
                    GoalDao_Impl.this.__insertionAdapterOfGoalEntity.insert(goal);
                    GoalDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    GoalDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The id is bound before the transaction opens. The outer finally returns the
                // statement to the shared slot even when the update or the transaction fails, so
                // later deactivate calls can reuse it.
                final SupportSQLiteStatement stmt = GoalDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    GoalDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        GoalDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        GoalDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    GoalDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeAll() {
        // Lists only active goals, earliest targetDate first; a goal due at 100 precedes one due
        // at 200.
        final String _sql = "SELECT * FROM goals WHERE active = 1 ORDER BY targetDate ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "goals" }, new Callable<List<GoalEntity>>() {
            @Override
            public List<GoalEntity> call() throws Exception {
                // Column indices are looked up by name on each run. getColumnIndexOrThrow throws
                // if a column is absent, so a mismatched schema fails here rather than yielding
                // wrong fields.
                final Cursor _stmt = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_stmt, "name");
                    final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_stmt, "kind");
                    final int _cursorIndexOfTargetAmountInr = CursorUtil.getColumnIndexOrThrow(_stmt, "targetAmountInr");
                    final int _cursorIndexOfCurrentAmountInr = CursorUtil.getColumnIndexOrThrow(_stmt, "currentAmountInr");
                    final int _cursorIndexOfMonthlyContributionInr = CursorUtil.getColumnIndexOrThrow(_stmt, "monthlyContributionInr");
                    final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_stmt, "targetDate");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_stmt, "active");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_stmt, "createdAt");
                    // Sized from the cursor's row count; an empty result gives an empty list, not
                    // null.
                    final List<GoalEntity> _result = new ArrayList<GoalEntity>(_stmt.getCount());
                    while (_stmt.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _stmt.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _stmt.getString(_cursorIndexOfName);
                        final String _tmpKind;
                        _tmpKind = _stmt.getString(_cursorIndexOfKind);
                        final double _tmpTargetAmountInr;
                        _tmpTargetAmountInr = _stmt.getDouble(_cursorIndexOfTargetAmountInr);
                        final double _tmpCurrentAmountInr;
                        _tmpCurrentAmountInr = _stmt.getDouble(_cursorIndexOfCurrentAmountInr);
                        final Double _tmpMonthlyContributionInr;
                        // Checked first so that a stored NULL becomes null rather than a number.
                        if (_stmt.isNull(_cursorIndexOfMonthlyContributionInr)) {
                            _tmpMonthlyContributionInr = null;
                        } else {
                            _tmpMonthlyContributionInr = _stmt.getDouble(_cursorIndexOfMonthlyContributionInr);
                        }
                        final long _tmpTargetDate;
                        _tmpTargetDate = _stmt.getLong(_cursorIndexOfTargetDate);
                        final boolean _tmpActive;
                        final int _tmp;
                        // Any nonzero stored value counts as active, matching the 1 written by
                        // bind; 0 is inactive.
                        _tmp = _stmt.getInt(_cursorIndexOfActive);
                        _tmpActive = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                        _result.add(new GoalEntity(_tmpId, _tmpName, _tmpKind, _tmpTargetAmountInr, _tmpCurrentAmountInr, _tmpMonthlyContributionInr, _tmpTargetDate, _tmpActive, _tmpCreatedAt));
                    }
                    return _result;
                } finally {
                    // Closed in finally so that a failure while mapping a row does not leave the
                    // cursor open.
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
     * Empty because every field maps straight to a text, real or integer column without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
