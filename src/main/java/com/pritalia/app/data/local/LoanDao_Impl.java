/*
 * Stores and reads loan rows in the loans table through Room. upsert writes a whole LoanEntity
 * with INSERT OR REPLACE, deactivate only clears the active flag for one id, and observeAll
 * returns a Flow of the rows whose active is 1, newest startDate first, which re-runs its query
 * whenever the loans table changes. Both writes run inside a database transaction on Room's
 * coroutine path, so callers suspend until the commit or rollback. The insertion adapter and the
 * shared update statement are built once in the constructor and reused by every later call.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanDao_Impl implements LoanDao {
  // Every query and transaction here runs against this database; the adapter and the shared
  // statement are also built on it so they compile against the same connection.
  private final RoomDatabase __db;

  // Created once per DAO and reused by every upsert; it compiles its INSERT once and binds all
  // thirteen columns from one entity on each insert.
  private final EntityInsertionAdapter<LoanEntity> __insertionAdapterOfLoanEntity;

  // One reusable UPDATE for deactivate; every acquire must be paired with a release so the
  // statement can be handed to the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeactivate;

  public LoanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoanEntity = new EntityInsertionAdapter<LoanEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts with the new one and inserts the new values,
        // which is what makes upsert an upsert; the thirteen placeholders must stay in the same
        // order as the bind indexes below.
        return "INSERT OR REPLACE INTO `loans` (`id`,`type`,`bankName`,`accountRef`,`principal`,`roiAnnualPct`,`startDate`,`tenureMonths`,`emiAmount`,`notes`,`active`,`lastPaymentConfirmedAt`,`foreclosedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LoanEntity entity) {
        // Indexes are 1-based and follow the column list; id, type and bankName are bound with no
        // null check, so they must never be null here.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getBankName());
        // Nullable text columns bind SQL NULL when the getter returns null, so an absent value
        // stays distinct from an empty string.
        if (entity.getAccountRef() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountRef());
        }
        statement.bindDouble(5, entity.getPrincipal());
        statement.bindDouble(6, entity.getRoiAnnualPct());
        statement.bindLong(7, entity.getStartDate());
        statement.bindLong(8, entity.getTenureMonths());
        statement.bindDouble(9, entity.getEmiAmount());
        if (entity.getNotes() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNotes());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the active = 1 filter
        // in observeAll depends on exactly this encoding.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // The timestamps are boxed Longs: null stores NULL, while a real value, even 0, is stored
        // as that number.
        if (entity.getLastPaymentConfirmedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLastPaymentConfirmedAt());
        }
        if (entity.getForeclosedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getForeclosedAt());
        }
      }
    };
    this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the flag changes and the row stays in the table, dropping out of observeAll's
        // results; an id with no matching row updates nothing and raises no error.
        final String _query = "UPDATE loans SET active = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final LoanEntity loan, final Continuation<? super Unit> $completion) {
    // The true flag marks this callable as a write that opens its own transaction, so Room runs it
    // on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must come before endTransaction for the insert to commit; if
        // insert throws, the finally ends the transaction without it and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLoanEntity.insert(loan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before binding; the id fills the single placeholder at index
        // 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivate.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        // The outer finally releases the statement even when the update throws, so a failed call
        // does not keep the shared statement from the next caller.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeactivate.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    // Rows that share a startDate have no defined order between them.
    final String _sql = "SELECT * FROM loans WHERE active = 1 ORDER BY startDate DESC";
    // argument count first, then the SQL text
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches the loans table: each committed change to it re-runs call and emits a fresh
    // list; false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"loans"}, new Callable<List<LoanEntity>>() {
      @Override
      @NonNull
      public List<LoanEntity> call() throws Exception {
        // The cursor is closed on every run, but the query object is kept for later re-runs and
        // freed only in finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * does not matter; a missing
          // column throws instead of reading the wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bankName");
          final int _cursorIndexOfAccountRef = CursorUtil.getColumnIndexOrThrow(_cursor, "accountRef");
          final int _cursorIndexOfPrincipal = CursorUtil.getColumnIndexOrThrow(_cursor, "principal");
          final int _cursorIndexOfRoiAnnualPct = CursorUtil.getColumnIndexOrThrow(_cursor, "roiAnnualPct");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfTenureMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "tenureMonths");
          final int _cursorIndexOfEmiAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "emiAmount");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          final int _cursorIndexOfLastPaymentConfirmedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPaymentConfirmedAt");
          final int _cursorIndexOfForeclosedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "foreclosedAt");
          // getCount only presizes the list; when no row matches, the result is an empty list,
          // never null.
          final List<LoanEntity> _result = new ArrayList<LoanEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LoanEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            final String _tmpAccountRef;
            if (_cursor.isNull(_cursorIndexOfAccountRef)) {
              _tmpAccountRef = null;
            } else {
              _tmpAccountRef = _cursor.getString(_cursorIndexOfAccountRef);
            }
            final double _tmpPrincipal;
            _tmpPrincipal = _cursor.getDouble(_cursorIndexOfPrincipal);
            final double _tmpRoiAnnualPct;
            _tmpRoiAnnualPct = _cursor.getDouble(_cursorIndexOfRoiAnnualPct);
            final long _tmpStartDate;
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
            final int _tmpTenureMonths;
            _tmpTenureMonths = _cursor.getInt(_cursorIndexOfTenureMonths);
            final double _tmpEmiAmount;
            _tmpEmiAmount = _cursor.getDouble(_cursorIndexOfEmiAmount);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value reads back as true, matching the 1 or 0 written by bind.
            _tmpActive = _tmp != 0;
            final Long _tmpLastPaymentConfirmedAt;
            if (_cursor.isNull(_cursorIndexOfLastPaymentConfirmedAt)) {
              _tmpLastPaymentConfirmedAt = null;
            } else {
              _tmpLastPaymentConfirmedAt = _cursor.getLong(_cursorIndexOfLastPaymentConfirmedAt);
            }
            final Long _tmpForeclosedAt;
            if (_cursor.isNull(_cursorIndexOfForeclosedAt)) {
              _tmpForeclosedAt = null;
            } else {
              _tmpForeclosedAt = _cursor.getLong(_cursorIndexOfForeclosedAt);
            }
            // Arguments are passed in the entity constructor's parameter order, which must stay in
            // step with the reads above.
            _item = new LoanEntity(_tmpId,_tmpType,_tmpBankName,_tmpAccountRef,_tmpPrincipal,_tmpRoiAnnualPct,_tmpStartDate,_tmpTenureMonths,_tmpEmiAmount,_tmpNotes,_tmpActive,_tmpLastPaymentConfirmedAt,_tmpForeclosedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Every emission reuses the same query object, so it is released only once the callable
        // itself is finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to String, double, long,
    // int, boolean or a boxed Long.
    return Collections.emptyList();
  }
}
