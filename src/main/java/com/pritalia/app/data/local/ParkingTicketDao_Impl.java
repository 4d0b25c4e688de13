/*
 * Persists ticket rows in parking_tickets and exposes the active ones as a live list. upsert
 * writes a full ParkingTicketEntity with INSERT OR REPLACE, deactivate sets active to 0 for one id
 * while keeping the row, and observeAll emits the active rows with dated ones first by nearest
 * dueDate, followed by undated ones, re-querying on every change to the table. Writes run in
 * transactions through Room's coroutine executor; the insert adapter and the shared update
 * statement are created in the constructor and reused by every call.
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
public final class ParkingTicketDao_Impl implements ParkingTicketDao {
  private final RoomDatabase __db;

  // Built once per DAO; it binds twelve columns per ticket on each upsert.
  private final EntityInsertionAdapter<ParkingTicketEntity> __insertionAdapterOfParkingTicketEntity;

  // The shared UPDATE used by deactivate; each acquire is matched by a release in a finally.
  private final SharedSQLiteStatement __preparedStmtOfDeactivate;

  public ParkingTicketDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParkingTicketEntity = new EntityInsertionAdapter<ParkingTicketEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A conflicting row is deleted and replaced by the new one; the twelve placeholders must
        // stay aligned with the bind indexes below.
        return "INSERT OR REPLACE INTO `parking_tickets` (`id`,`kind`,`challanNumber`,`location`,`vehicleNumber`,`amount`,`issuedDate`,`dueDate`,`status`,`paidAt`,`notes`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ParkingTicketEntity entity) {
        // id, kind, location and status are bound as required text with no null check.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getKind());
        // challanNumber, vehicleNumber, dueDate, paidAt and notes are optional and bind SQL NULL
        // when the getter returns null.
        if (entity.getChallanNumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChallanNumber());
        }
        statement.bindString(4, entity.getLocation());
        if (entity.getVehicleNumber() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVehicleNumber());
        }
        statement.bindDouble(6, entity.getAmount());
        statement.bindLong(7, entity.getIssuedDate());
        // A null dueDate is stored as NULL, which observeAll sorts after every dated ticket.
        if (entity.getDueDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDueDate());
        }
        statement.bindString(9, entity.getStatus());
        if (entity.getPaidAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getPaidAt());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getNotes());
        }
        // Stored as 1 or 0, the values the active = 1 filter in observeAll and deactivate's SET
        // active = 0 rely on.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(12, _tmp);
      }
    };
    this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The row is kept but leaves observeAll's results; an unknown id changes nothing and
        // raises no error.
        final String _query = "UPDATE parking_tickets SET active = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object upsert(final ParkingTicketEntity ticket, final Continuation<? super Unit> $completion) {
    // The true flag makes Room run this write on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if it returns; on an exception, endTransaction runs without the
        // success mark and rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfParkingTicketEntity.insert(ticket);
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
        // The id is bound into the single placeholder after acquiring the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivate.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        // The outer try guarantees release even if the update or the transaction throws, so the
        // shared statement is never left held.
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
    // (dueDate IS NULL) is 0 for dated rows and 1 for undated ones, so dated tickets come first,
    // earliest dueDate leading, and ties or undated rows fall back to newest issuedDate; for
    // example, due values 5, null and 3 come out as 3, 5, null.
    final String _sql = "SELECT * FROM parking_tickets WHERE active = 1 ORDER BY (dueDate IS NULL), dueDate, issuedDate DESC";
    // argument count first, then the SQL text
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each committed change to parking_tickets re-runs call and emits a new list; false means no
    // transaction wraps the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"parking_tickets"}, new Callable<List<ParkingTicketEntity>>() {
      @Override
      @NonNull
      public List<ParkingTicketEntity> call() throws Exception {
        // The cursor is closed after every run, while the query object is kept for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfChallanNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "challanNumber");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfVehicleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleNumber");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIssuedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedDate");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPaidAt = CursorUtil.getColumnIndexOrThrow(_cursor, "paidAt");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // An empty result gives an empty list, not null.
          final List<ParkingTicketEntity> _result = new ArrayList<ParkingTicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ParkingTicketEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpChallanNumber;
            if (_cursor.isNull(_cursorIndexOfChallanNumber)) {
              _tmpChallanNumber = null;
            } else {
              _tmpChallanNumber = _cursor.getString(_cursorIndexOfChallanNumber);
            }
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpVehicleNumber;
            if (_cursor.isNull(_cursorIndexOfVehicleNumber)) {
              _tmpVehicleNumber = null;
            } else {
              _tmpVehicleNumber = _cursor.getString(_cursorIndexOfVehicleNumber);
            }
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final long _tmpIssuedDate;
            _tmpIssuedDate = _cursor.getLong(_cursorIndexOfIssuedDate);
            final Long _tmpDueDate;
            // NULL is checked first so a missing due date reads as null rather than getLong's 0,
            // which would look like a real timestamp.
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _tmpDueDate = null;
            } else {
              _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
            }
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final Long _tmpPaidAt;
            if (_cursor.isNull(_cursorIndexOfPaidAt)) {
              _tmpPaidAt = null;
            } else {
              _tmpPaidAt = _cursor.getLong(_cursorIndexOfPaidAt);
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
            // Any nonzero stored value reads back as true.
            _tmpActive = _tmp != 0;
            // Arguments follow the entity constructor's parameter order, which must match the
            // reads above.
            _item = new ParkingTicketEntity(_tmpId,_tmpKind,_tmpChallanNumber,_tmpLocation,_tmpVehicleNumber,_tmpAmount,_tmpIssuedDate,_tmpDueDate,_tmpStatus,_tmpPaidAt,_tmpNotes,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // All emissions reuse one query object, so it is released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to String, double, long, boolean or
    // a boxed Long directly.
    return Collections.emptyList();
  }
}
