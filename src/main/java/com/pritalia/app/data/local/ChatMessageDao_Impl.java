/*
 * Stores chat messages in the SQLite table chat_messages through Room and serves them to Kotlin
 * coroutine callers. The two writes, insert and clear, are suspending calls that CoroutinesRoom
 * dispatches, and each runs inside its own transaction. observeAll instead returns a Flow that
 * runs its query again each time Room reports a change to chat_messages. The RoomDatabase passed
 * to the constructor is shared by the insertion adapter, the reusable delete statement and every
 * query.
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

public final class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * Owns the transactions, the query executor and the invalidation tracker that the Flow from
   * observeAll listens to.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT statement that is reused across calls; bind fills its four
   * placeholders from a single entity.
   */
  private final EntityInsertionAdapter<ChatMessageEntity> __insertionAdapterOfChatMessageEntity;

  /**
   * Reusable compiled DELETE statement. acquire hands it out and release has to give it back so
   * that later clear calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChatMessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final ChatMessageEntity entity) {
        // Placeholders 1 to 4 follow the column list in createQuery. An id of 0 is bound unchanged
        // and only becomes NULL inside the SQL.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getRole());
        statement.bindString(3, entity.getContent());
        statement.bindLong(4, entity.getCreatedAt());
      }

      // nullif turns an id of 0 into NULL so that SQLite assigns a new row id.
      @Override
      public String createQuery() {
        // With OR ABORT, a non-zero id that already exists fails the insert with a constraint
        // error instead of overwriting the stored message.
        return "INSERT OR ABORT INTO `chat_messages` (`id`,`role`,`content`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_messages";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ChatMessageEntity msg, final Continuation<? super Unit> $completion) {
    // The true argument picks Room's transaction dispatcher, so the caller suspends while the work
    // runs off its thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessageEntity.insert(msg);
          // If insert throws, this line is skipped and the endTransaction in the finally block
          // rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          // The transaction opens inside the outer try, so the statement is released even when
          // beginning or ending the transaction throws.
          __db.beginTransaction();
          try {
            // Deletes every row. On an empty table it affects zero rows and still commits, and
            // Flows watching chat_messages re-query once the commit is done.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ChatMessageEntity>> observeAll() {
    // Rows come back oldest first by createdAt, whatever their ids.
    final String _sql = "SELECT * FROM chat_messages ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read runs outside a transaction. Each change to chat_messages makes the flow
    // run the same query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"chat_messages"}, new Callable<List<ChatMessageEntity>>() {
      @Override
      public List<ChatMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // Sized to the row count. An empty table produces an empty list, not null.
          final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpRole;
            _tmpRole = _cursor.getString(_cursorIndexOfRole);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _item = new ChatMessageEntity(_tmpId,_tmpRole,_tmpContent,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is shared by every run of the flow, so it is only released once this callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Every column maps straight to a long or a String, so this list of type converters is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
