/*
 * Stores and reads wishlist items in the wishlist_items table through Room. upsert writes a whole
 * row with INSERT OR REPLACE, deactivate flips the active flag, and observeAll emits the active
 * rows newest first. observeAll re-runs its query each time Room reports the table changed, so
 * either write pushes a fresh list to its collectors. Both writes are suspend calls that run
 * inside their own transaction. The insert adapter and the update statement are built once in the
 * constructor and shared by every call.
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
 * Room-backed access to the wishlist_items table; deactivate is a soft delete.
 */
public final class WishlistItemDao_Impl implements WishlistItemDao {
    /**
     * The database that every statement, transaction and observed query in this class runs
     * against.
     */
    private final RoomDatabase __db;
    /**
     * Built once so that Room can reuse its compiled INSERT across upserts.
     */
    private final EntityInsertionAdapter<WishlistItemEntity> __insertionAdapterOfWishlistItemEntity;
    /**
     * A shared UPDATE statement; each acquire must be paired with a release so later calls can
     * reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public WishlistItemDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfWishlistItemEntity = new EntityInsertionAdapter<WishlistItemEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a constraint conflict replaces the existing row instead of
                // failing the insert, which is what lets upsert update an item.
                return "INSERT OR REPLACE INTO `wishlist_items` (`id`,`name`,`targetAmount`,`savedAmount`,`link`,`notes`,`active`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, WishlistItemEntity entity) {
                // Placeholders are 1-based and follow the column order in createQuery. id and name
                // have no null branch.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindDouble(3, entity.getTargetAmount());
                statement.bindDouble(4, entity.getSavedAmount());
                // link and notes are the only nullable columns here. A null is bound as SQL NULL,
                // not as an empty string.
                final String link = entity.getLink();
                if (link == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, link);
                }
                final String notes = entity.getNotes();
                if (notes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notes);
                }
                // SQLite has no boolean type, so active is stored as 1 or 0, which observeAll
                // filters on and reads back.
                statement.bindLong(7, entity.getActive() ? 1L : 0L);
                // createdAt is stored as an integer and drives the DESC ordering in observeAll.
                statement.bindLong(8, entity.getCreatedAt());
            }
        };
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE wishlist_items SET active = 0 WHERE id = ?";
            }
        };
    }
    
    @Override
    public Object upsert(final WishlistItemEntity item, final Continuation<? super Unit> $completion) {
        // Runs the Callable as a suspend call, and true marks it as transactional work.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                WishlistItemDao_Impl.this.__db.beginTransaction();
                try {
                    WishlistItemDao_Impl.this.__insertionAdapterOfWishlistItemEntity.insert(item);
                    // endTransaction in the finally block commits only if this line ran, so an
                    // exception from insert rolls the write back.
                    WishlistItemDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    WishlistItemDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire returns the shared statement when it is free, or a new one when it is in
                // use, so concurrent calls never share bindings.
                final SupportSQLiteStatement stmt = WishlistItemDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                // The id is bound before the transaction opens and stays bound until the statement
                // is released.
                stmt.bindString(_argIndex, id);
                try {
                    WishlistItemDao_Impl.this.__db.beginTransaction();
                    try {
                        // An id that matches no row updates nothing and still commits without
                        // error; the affected-row count is discarded.
                        stmt.executeUpdateDelete();
                        WishlistItemDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        WishlistItemDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Release runs even if the update throws, which frees the shared statement for
                    // the next call.
                    WishlistItemDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    @Override
    public Flow observeAll() {
        // Deactivated rows stay in the table but drop out of this flow.
        final String _sql = "SELECT * FROM wishlist_items WHERE active = 1 ORDER BY createdAt DESC";
        // Zero arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The flow is tied to wishlist_items, so upsert and deactivate both cause a re-query.
        // false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "wishlist_items" }, new Callable<List<WishlistItemEntity>>() {
            @Override
            public List<WishlistItemEntity> call() throws Exception {
                // The cursor is closed in finally on every path, including a missing-column
                // exception.
                final Cursor _cursor = DBUtil.query(WishlistItemDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per query, and a missing column throws
                    // rather than reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfTargetAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "targetAmount");
                    final int _cursorIndexOfSavedAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAmount");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    // Sized from the row count; no active rows gives an empty list, not null.
                    final List<WishlistItemEntity> _result = new ArrayList<WishlistItemEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final double _tmpTargetAmount;
                        _tmpTargetAmount = _cursor.getDouble(_cursorIndexOfTargetAmount);
                        final double _tmpSavedAmount;
                        _tmpSavedAmount = _cursor.getDouble(_cursorIndexOfSavedAmount);
                        final String _tmpLink;
                        // A stored NULL is checked with isNull first and comes back as null in the
                        // entity.
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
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
                        // Any non-zero value counts as active, which matches the 1 or 0 written by
                        // bind.
                        _tmpActive = _tmp != 0;
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _result.add(new WishlistItemEntity(_tmpId, _tmpName, _tmpTargetAmount, _tmpSavedAmount, _tmpLink, _tmpNotes, _tmpActive, _tmpCreatedAt));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
            
            // Releases the pooled query only when the Callable is collected, because every re-run
            // of the flow reuses the same statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
    
    /**
     * No type converters are needed, since every column maps to a primitive or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
