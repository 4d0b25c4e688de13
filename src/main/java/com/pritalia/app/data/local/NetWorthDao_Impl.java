/*
 * Stores monthly net-worth snapshots in net_worth_snapshots and streams them back. upsert writes a
 * whole snapshot with INSERT OR REPLACE inside a transaction, and observeAll returns a Flow that
 * re-reads every row, ordered by the month text, whenever the table changes. Assets and
 * liabilities pass through as JSON strings that this class neither parses nor checks.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetWorthDao_Impl implements NetWorthDao {
  private final RoomDatabase __db;

  // Built once and reused by every upsert; it binds six columns per snapshot.
  private final EntityInsertionAdapter<NetWorthSnapshotEntity> __insertionAdapterOfNetWorthSnapshotEntity;

  public NetWorthDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetWorthSnapshotEntity = new EntityInsertionAdapter<NetWorthSnapshotEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that conflicts with the new snapshot is replaced, and the six placeholders follow
        // the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `net_worth_snapshots` (`id`,`month`,`assetsJson`,`liabilitiesJson`,`totalNetWorth`,`monthlyIncomeInr`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetWorthSnapshotEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getMonth());
        // Both JSON columns are stored as plain text exactly as given; only their non-null
        // presence is required here.
        statement.bindString(3, entity.getAssetsJson());
        statement.bindString(4, entity.getLiabilitiesJson());
        statement.bindDouble(5, entity.getTotalNetWorth());
        // Income is optional: a null Double stores NULL, so a missing value stays distinct from
        // 0.0.
        if (entity.getMonthlyIncomeInr() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMonthlyIncomeInr());
        }
      }
    };
  }

  @Override
  public Object upsert(final NetWorthSnapshotEntity snapshot,
      final Continuation<? super Unit> $completion) {
    // The true flag routes this write through Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNetWorthSnapshotEntity.insert(snapshot);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow observeAll() {
    // Rows are sorted by the month string as text, ascending by default, so the order is only
    // chronological if the stored strings sort that way; for example '10' sorts before '9'.
    final String _sql = "SELECT * FROM net_worth_snapshots ORDER BY month";
    // argument count first, then the SQL text
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every committed change to net_worth_snapshots re-runs call and emits the full list again;
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"net_worth_snapshots"}, new Callable<List<NetWorthSnapshotEntity>>() {
      @Override
      @NonNull
      public List<NetWorthSnapshotEntity> call() throws Exception {
        // The cursor is closed after each run, while the query object lives on for the next
        // emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
          final int _cursorIndexOfAssetsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsJson");
          final int _cursorIndexOfLiabilitiesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "liabilitiesJson");
          final int _cursorIndexOfTotalNetWorth = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNetWorth");
          final int _cursorIndexOfMonthlyIncomeInr = CursorUtil.getColumnIndexOrThrow(_cursor, "monthlyIncomeInr");
          // No rows yields an empty list, not null.
          final List<NetWorthSnapshotEntity> _result = new ArrayList<NetWorthSnapshotEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetWorthSnapshotEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMonth;
            _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            final String _tmpAssetsJson;
            _tmpAssetsJson = _cursor.getString(_cursorIndexOfAssetsJson);
            final String _tmpLiabilitiesJson;
            _tmpLiabilitiesJson = _cursor.getString(_cursorIndexOfLiabilitiesJson);
            final double _tmpTotalNetWorth;
            _tmpTotalNetWorth = _cursor.getDouble(_cursorIndexOfTotalNetWorth);
            final Double _tmpMonthlyIncomeInr;
            // NULL reads back as null rather than getDouble's 0.0, preserving the difference that
            // bind wrote.
            if (_cursor.isNull(_cursorIndexOfMonthlyIncomeInr)) {
              _tmpMonthlyIncomeInr = null;
            } else {
              _tmpMonthlyIncomeInr = _cursor.getDouble(_cursorIndexOfMonthlyIncomeInr);
            }
            _item = new NetWorthSnapshotEntity(_tmpId,_tmpMonth,_tmpAssetsJson,_tmpLiabilitiesJson,_tmpTotalNetWorth,_tmpMonthlyIncomeInr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query object is shared by all emissions, so it is freed only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps to String, double or a boxed Double
    // directly.
    return Collections.emptyList();
  }
}
