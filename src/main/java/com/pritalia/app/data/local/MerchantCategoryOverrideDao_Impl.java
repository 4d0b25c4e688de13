/*
 * Keeps one category choice per merchant key in the merchant_category_overrides table. upsert
 * writes a row with INSERT OR REPLACE inside a transaction, getAll reads every row, and
 * getByMerchant reads the row whose normalizedMerchant equals the given string, returning null
 * when none matches. Both reads are one-shot suspend calls: each acquires its own query object,
 * runs it once on Room's coroutine path and releases it after closing the cursor. No normalizing
 * happens here; the merchant string is bound exactly as passed in.
 */
package com.pritalia.app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MerchantCategoryOverrideDao_Impl implements MerchantCategoryOverrideDao {
  private final RoomDatabase __db;

  // Compiled once and reused by every upsert call.
  private final EntityInsertionAdapter<MerchantCategoryOverrideEntity> __insertionAdapterOfMerchantCategoryOverrideEntity;

  public MerchantCategoryOverrideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchantCategoryOverrideEntity = new EntityInsertionAdapter<MerchantCategoryOverrideEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A second write that conflicts with an existing row replaces it, so the latest category
        // and updatedAt win.
        return "INSERT OR REPLACE INTO `merchant_category_overrides` (`normalizedMerchant`,`category`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MerchantCategoryOverrideEntity entity) {
        // All three columns are bound with no null checks, so the entity must supply every value.
        statement.bindString(1, entity.getNormalizedMerchant());
        statement.bindString(2, entity.getCategory());
        statement.bindLong(3, entity.getUpdatedAt());
      }
    };
  }

  @Override
  public Object upsert(final MerchantCategoryOverrideEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag routes this write through Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The commit happens only if insert returns; a thrown exception skips
        // setTransactionSuccessful, and endTransaction then rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMerchantCategoryOverrideEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(
      final Continuation<? super List<MerchantCategoryOverrideEntity>> $completion) {
    // With no WHERE or ORDER BY, every row is returned in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM merchant_category_overrides";
    // argument count first, then the SQL text
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read with no transaction opened around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MerchantCategoryOverrideEntity>>() {
      @Override
      @NonNull
      public List<MerchantCategoryOverrideEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNormalizedMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedMerchant");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // An empty table gives an empty list, not null.
          final List<MerchantCategoryOverrideEntity> _result = new ArrayList<MerchantCategoryOverrideEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MerchantCategoryOverrideEntity _item;
            final String _tmpNormalizedMerchant;
            _tmpNormalizedMerchant = _cursor.getString(_cursorIndexOfNormalizedMerchant);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new MerchantCategoryOverrideEntity(_tmpNormalizedMerchant,_tmpCategory,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so, unlike a flow's query, it is released right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByMerchant(final String merchant,
      final Continuation<? super MerchantCategoryOverrideEntity> $completion) {
    // The lookup compares with = on the key column, and only the first matching row is read.
    final String _sql = "SELECT * FROM merchant_category_overrides WHERE normalizedMerchant = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The merchant goes into the single placeholder as a bound value rather than being joined into
    // the SQL text.
    _statement.bindString(_argIndex, merchant);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MerchantCategoryOverrideEntity>() {
      @Override
      @Nullable
      public MerchantCategoryOverrideEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNormalizedMerchant = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedMerchant");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final MerchantCategoryOverrideEntity _result;
          // When moveToFirst finds no row, the method returns null instead of throwing, so callers
          // must handle a missing override.
          if (_cursor.moveToFirst()) {
            final String _tmpNormalizedMerchant;
            _tmpNormalizedMerchant = _cursor.getString(_cursorIndexOfNormalizedMerchant);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new MerchantCategoryOverrideEntity(_tmpNormalizedMerchant,_tmpCategory,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because all three columns are plain text or integer values.
    return Collections.emptyList();
  }
}
