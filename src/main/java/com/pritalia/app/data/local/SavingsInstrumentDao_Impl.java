/*
 * Persists savings instruments in savings_instruments through Room and streams the ones still
 * active. upsert writes every column of an entity in one INSERT OR REPLACE. deactivate sets the
 * row's active flag to 0 instead of deleting it, and observeAll emits only rows with active = 1,
 * so a deactivated instrument drops out of the stream while its data stays in the table. Writes
 * are suspending and run in a transaction, and the Flow re-queries whenever Room sees
 * savings_instruments change. Bind indexes must follow the column order of the insert, while
 * observeAll looks its columns up by name.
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

/**
 * Room-backed access to the savings_instruments table; deactivate is a soft delete.
 */
public final class SavingsInstrumentDao_Impl implements SavingsInstrumentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SavingsInstrumentEntity> __insertionAdapterOfSavingsInstrumentEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public SavingsInstrumentDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSavingsInstrumentEntity = new EntityInsertionAdapter<SavingsInstrumentEntity>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the placeholder order that bind follows, so a new column
                // needs an entry here, another ?, and a bind call at the next index. A row that
                // conflicts on a unique or primary-key constraint is replaced whole, so upsert
                // overwrites every field, including active.
                return "INSERT OR REPLACE INTO `savings_instruments` (`id`,`type`,`name`,`institution`,`principalInr`,`currentValueInr`,`quantityGrams`,`quantityUnits`,`maturityDate`,`interestRatePct`,`contributionSchedule`,`customIntervalDays`,`notes`,`active`,`contributionsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, SavingsInstrumentEntity entity) {
                // Id, type and name are bound without a null check, so the entity must supply
                // non-null values for them.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getType());
                statement.bindString(3, entity.getName());
                final String institution = entity.getInstitution();
                // Each nullable field binds SQL NULL when absent. The same pattern repeats for
                // column 4, columns 6 through 13, and column 15.
                if (institution == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, institution);
                }
                // principalInr is a primitive double, so it is always bound as a number.
                statement.bindDouble(5, entity.getPrincipalInr());
                final Double currentValueInr = entity.getCurrentValueInr();
                if (currentValueInr == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, currentValueInr);
                }
                final Double quantityGrams = entity.getQuantityGrams();
                if (quantityGrams == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindDouble(7, quantityGrams);
                }
                final Double quantityUnits = entity.getQuantityUnits();
                if (quantityUnits == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, quantityUnits);
                }
                final Long maturityDate = entity.getMaturityDate();
                if (maturityDate == null) {
                    statement.bindNull(9);
                } else {
                    // maturityDate is stored as an integer, and observeAll sorts on this value.
                    statement.bindLong(9, maturityDate);
                }
                final Double interestRatePct = entity.getInterestRatePct();
                if (interestRatePct == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, interestRatePct);
                }
                final String contributionSchedule = entity.getContributionSchedule();
                if (contributionSchedule == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, contributionSchedule);
                }
                final Integer customIntervalDays = entity.getCustomIntervalDays();
                if (customIntervalDays == null) {
                    statement.bindNull(12);
                } else {
                    // The Integer interval widens to long for binding, because SQLite integers are
                    // 64-bit.
                    statement.bindLong(12, customIntervalDays);
                }
                final String notes = entity.getNotes();
                if (notes == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, notes);
                }
                // SQLite has no boolean type, so active is stored as 1 or 0. Both observeAll and
                // deactivate compare against these values.
                statement.bindLong(14, entity.getActive() ? 1L : 0L);
                final String contributionsJson = entity.getContributionsJson();
                if (contributionsJson == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, contributionsJson);
                }
            }
        };
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This is a soft delete: the row and its values stay in the table. A later upsert
                // of the same id with active true makes the instrument visible to observeAll
                // again.
                return "UPDATE savings_instruments SET active = 0 WHERE id = ?";
            }
        };
    }
    
    @Override
    public Object upsert(final SavingsInstrumentEntity instrument, final Continuation<? super Unit> $completion) {
        // Runs on Room's transaction dispatcher. The explicit transaction below makes the single
        // insert commit or roll back as a unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SavingsInstrumentDao_Impl.this.__db.beginTransaction();
                try {
                    SavingsInstrumentDao_Impl.this.__insertionAdapterOfSavingsInstrumentEntity.insert(instrument);
                    // This line is reached only if insert did not throw; endTransaction commits
                    // when this flag is set and rolls back otherwise.
                    SavingsInstrumentDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavingsInstrumentDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared update statement comes from Room's cache. The outer finally must
                // release it even when the update fails, so later deactivate calls can reuse it.
                final SupportSQLiteStatement stmt = SavingsInstrumentDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    SavingsInstrumentDao_Impl.this.__db.beginTransaction();
                    try {
                        // The row count is ignored, so an unknown id, or one that is already
                        // inactive, completes without error.
                        stmt.executeUpdateDelete();
                        SavingsInstrumentDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        SavingsInstrumentDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    SavingsInstrumentDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeAll() {
        // SQLite sorts NULL below every value, so under DESC the instruments without a maturity
        // date come last. For maturityDate values 100, NULL and 300, the order is 300, 100, NULL,
        // and rows with equal dates have no defined order.
        final String _sql = "SELECT * FROM savings_instruments WHERE active = 1 ORDER BY maturityDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room reruns this read-only callable and emits a new list whenever savings_instruments is
        // invalidated, for example by upsert or deactivate in this DAO.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "savings_instruments" }, new Callable<List<SavingsInstrumentEntity>>() {
            @Override
            public List<SavingsInstrumentEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(SavingsInstrumentDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query, before the row loop.
                    // A missing column throws here instead of letting the loop read the wrong
                    // data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfInstitution = CursorUtil.getColumnIndexOrThrow(_cursor, "institution");
                    final int _cursorIndexOfPrincipalInr = CursorUtil.getColumnIndexOrThrow(_cursor, "principalInr");
                    final int _cursorIndexOfCurrentValueInr = CursorUtil.getColumnIndexOrThrow(_cursor, "currentValueInr");
                    final int _cursorIndexOfQuantityGrams = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityGrams");
                    final int _cursorIndexOfQuantityUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityUnits");
                    final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturityDate");
                    final int _cursorIndexOfInterestRatePct = CursorUtil.getColumnIndexOrThrow(_cursor, "interestRatePct");
                    final int _cursorIndexOfContributionSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "contributionSchedule");
                    final int _cursorIndexOfCustomIntervalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "customIntervalDays");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfContributionsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contributionsJson");
                    // The list is sized to the row count so it does not need to grow while it is
                    // filled.
                    final List<SavingsInstrumentEntity> _result = new ArrayList<SavingsInstrumentEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpInstitution;
                        // isNull is checked before each nullable read, so a NULL column becomes
                        // null in the entity rather than a value read from an empty cell.
                        if (_cursor.isNull(_cursorIndexOfInstitution)) {
                            _tmpInstitution = null;
                        } else {
                            _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
                        }
                        final double _tmpPrincipalInr;
                        // principalInr is read without a null check, which matches its non-null
                        // binding in the insert.
                        _tmpPrincipalInr = _cursor.getDouble(_cursorIndexOfPrincipalInr);
                        final Double _tmpCurrentValueInr;
                        if (_cursor.isNull(_cursorIndexOfCurrentValueInr)) {
                            _tmpCurrentValueInr = null;
                        } else {
                            _tmpCurrentValueInr = _cursor.getDouble(_cursorIndexOfCurrentValueInr);
                        }
                        final Double _tmpQuantityGrams;
                        if (_cursor.isNull(_cursorIndexOfQuantityGrams)) {
                            _tmpQuantityGrams = null;
                        } else {
                            _tmpQuantityGrams = _cursor.getDouble(_cursorIndexOfQuantityGrams);
                        }
                        final Double _tmpQuantityUnits;
                        if (_cursor.isNull(_cursorIndexOfQuantityUnits)) {
                            _tmpQuantityUnits = null;
                        } else {
                            _tmpQuantityUnits = _cursor.getDouble(_cursorIndexOfQuantityUnits);
                        }
                        final Long _tmpMaturityDate;
                        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
                            _tmpMaturityDate = null;
                        } else {
                            _tmpMaturityDate = _cursor.getLong(_cursorIndexOfMaturityDate);
                        }
                        final Double _tmpInterestRatePct;
                        if (_cursor.isNull(_cursorIndexOfInterestRatePct)) {
                            _tmpInterestRatePct = null;
                        } else {
                            _tmpInterestRatePct = _cursor.getDouble(_cursorIndexOfInterestRatePct);
                        }
                        final String _tmpContributionSchedule;
                        if (_cursor.isNull(_cursorIndexOfContributionSchedule)) {
                            _tmpContributionSchedule = null;
                        } else {
                            _tmpContributionSchedule = _cursor.getString(_cursorIndexOfContributionSchedule);
                        }
                        final Integer _tmpCustomIntervalDays;
                        if (_cursor.isNull(_cursorIndexOfCustomIntervalDays)) {
                            _tmpCustomIntervalDays = null;
                        } else {
                            _tmpCustomIntervalDays = _cursor.getInt(_cursorIndexOfCustomIntervalDays);
                        }
                        final String _tmpNotes;
                        if (_cursor.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = null;
                        } else {
                            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
                        }
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        // Any nonzero stored value reads as true, and because of the active = 1
                        // filter every row returned here reads as true.
                        _tmpActive = _tmp != 0;
                        final String _tmpContributionsJson;
                        if (_cursor.isNull(_cursorIndexOfContributionsJson)) {
                            _tmpContributionsJson = null;
                        } else {
                            _tmpContributionsJson = _cursor.getString(_cursorIndexOfContributionsJson);
                        }
                        // Arguments are passed in the same order as the insert's column list.
                        _result.add(new SavingsInstrumentEntity(_tmpId, _tmpType, _tmpName, _tmpInstitution, _tmpPrincipalInr, _tmpCurrentValueInr, _tmpQuantityGrams, _tmpQuantityUnits, _tmpMaturityDate, _tmpInterestRatePct, _tmpContributionSchedule, _tmpCustomIntervalDays, _tmpNotes, _tmpActive, _tmpContributionsJson));
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even if a column lookup or a read
                    // throws.
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // Returns the pooled query to Room once the callable is garbage-collected, since
                // the flow may rerun the query many times before then.
                _statement.release();
            }
        });
    }
    
    public static List<Class<?>> getRequiredConverters() {
        // The list is empty because every column maps to a string, number or boolean, none of
        // which needs a type converter.
        return Collections.emptyList();
    }
}
