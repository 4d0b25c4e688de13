/*
 * Stores and streams saved card ids in the saved_cards table through Room. The constructor builds
 * two reusable SQL objects on the shared database handle: an insert adapter used by save and a
 * shared delete statement used by remove. Both writes are suspending calls that run inside a
 * database transaction. observeSavedCardIds returns a Flow that re-queries the table whenever Room
 * reports it changed, so each save or remove here makes observers receive a fresh list.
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
 * Room-backed access to the saved_cards table, keyed by card id.
 */
public final class SavedCardDao_Impl implements SavedCardDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SavedCardEntity> __insertionAdapterOfSavedCardEntity;
    private final SharedSQLiteStatement __preparedStmtOfRemove;
    
    public SavedCardDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfSavedCardEntity = new EntityInsertionAdapter<SavedCardEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that collides on a unique or primary-key
                // constraint instead of raising an error, so saving the same card again does not
                // fail.
                return "INSERT OR REPLACE INTO `saved_cards` (`cardId`) VALUES (?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, SavedCardEntity entity) {
                // Placeholder indexes are 1-based, and index 1 is the only ? in the insert.
                statement.bindString(1, entity.getCardId());
            }
        };
        this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_cards WHERE cardId = ?";
            }
        };
    }
    
    @Override
    public Object save(final SavedCardEntity entity, final Continuation<? super Unit> $completion) {
        // The true flag runs the callable on Room's transaction dispatcher, off the caller's
        // thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SavedCardDao_Impl.this.__db.beginTransaction();
                try {
                    SavedCardDao_Impl.this.__insertionAdapterOfSavedCardEntity.insert(entity);
                    // This line is reached only if insert did not throw; endTransaction in the
                    // finally block commits when this flag is set and rolls back otherwise.
                    SavedCardDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SavedCardDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object remove(final String cardId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled delete statement. The release in the outer
                // finally returns it even if the delete throws, so later calls can reuse it.
                final SupportSQLiteStatement stmt = SavedCardDao_Impl.this.__preparedStmtOfRemove.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, cardId);
                try {
                    SavedCardDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is ignored, so removing an id that is not saved
                        // completes normally.
                        stmt.executeUpdateDelete();
                        SavedCardDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        SavedCardDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    SavedCardDao_Impl.this.__preparedStmtOfRemove.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeSavedCardIds() {
        final String _sql = "SELECT cardId FROM saved_cards";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This read-only (false) query is rerun by Room whenever a write invalidates saved_cards.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "saved_cards" }, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(SavedCardDao_Impl.this.__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is cardId, the only selected column.
                        _item = _cursor.getString(0);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            @Override
            public void finalize() {
                // Returns the pooled query object once the callable is garbage-collected, since
                // the flow can rerun the query any number of times before then.
                _statement.release();
            }
        });
    }
    
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are involved because the single column is a plain string.
        return Collections.emptyList();
    }
}
