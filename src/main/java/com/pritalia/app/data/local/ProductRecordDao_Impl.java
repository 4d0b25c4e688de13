/*
 * upsert writes a whole row through a prepared INSERT OR REPLACE, and deactivate sets active to 0
 * for one id. observeAll streams the active rows as a list and queries again whenever
 * product_records changes. Both writes are suspend calls that run inside a database transaction,
 * and the read maps cursor columns to ProductRecordEntity by name. Nullable entity fields are
 * stored as SQL NULL and read back as null, and booleans are stored as 1 or 0.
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
 * Room-backed access to the product_records table; deactivate is a soft delete.
 */
public final class ProductRecordDao_Impl implements ProductRecordDao {
    /**
     * All statements and transactions in this class go through this database.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every upsert to bind and run the insert.
     */
    private final EntityInsertionAdapter<ProductRecordEntity> __insertionAdapterOfProductRecordEntity;
    /**
     * Shared between deactivate calls, so each acquire must be matched by a release before another
     * call can reuse the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeactivate;
    
    public ProductRecordDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfProductRecordEntity = new EntityInsertionAdapter<ProductRecordEntity>(__db) {
            @Override
            public String createQuery() {
                // A uniqueness conflict replaces the stored row whole. Every column, active
                // included, takes the entity's value, so upserting a record with active true makes
                // a deactivated one visible to observeAll again.
                return "INSERT OR REPLACE INTO `product_records` (`id`,`name`,`brand`,`category`,`purchaseDate`,`pricePaid`,`seller`,`warrantyMonths`,`warrantyExpiry`,`serialNumber`,`notes`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement statement, ProductRecordEntity entity) {
                // Bind positions 1–12 follow the column list in createQuery, so a new column must
                // be added to both at the same position.
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
                final String brand = entity.getBrand();
                // A null brand is bound as SQL NULL, and observeAll's isNull check turns it back
                // into null.
                if (brand == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, brand);
                }
                final String category = entity.getCategory();
                if (category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category);
                }
                statement.bindLong(5, entity.getPurchaseDate());
                final Double pricePaid = entity.getPricePaid();
                if (pricePaid == null) {
                    statement.bindNull(6);
                } else {
                    // pricePaid is boxed so that no price can be told apart from 0.0. It is
                    // unboxed only after the null check.
                    statement.bindDouble(6, pricePaid);
                }
                final String seller = entity.getSeller();
                if (seller == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, seller);
                }
                final Integer warrantyMonths = entity.getWarrantyMonths();
                if (warrantyMonths == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, warrantyMonths);
                }
                final Long warrantyExpiry = entity.getWarrantyExpiry();
                if (warrantyExpiry == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, warrantyExpiry);
                }
                final String serialNumber = entity.getSerialNumber();
                if (serialNumber == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, serialNumber);
                }
                final String notes = entity.getNotes();
                if (notes == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, notes);
                }
                // SQLite has no boolean type, so active is stored as 1 or 0. deactivate and the
                // active = 1 filter in observeAll rely on this encoding.
                statement.bindLong(12, entity.getActive() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfDeactivate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the flag changes and the row keeps its other columns, so a later upsert
                // with the same id restores it.
                return "UPDATE product_records SET active = 0 WHERE id = ?";
            }
        };
    }
    
    /**
     * If insert throws, setTransactionSuccessful is skipped, endTransaction in finally rolls back,
     * and the exception reaches the suspended caller.
     */
    @Override
    public Object upsert(final ProductRecordEntity record, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ProductRecordDao_Impl.this.__db.beginTransaction();
                try {
                    ProductRecordDao_Impl.this.__insertionAdapterOfProductRecordEntity.insert(record);
                    ProductRecordDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ProductRecordDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
    
    /**
     * An id that matches no row updates nothing and completes normally.
     */
    @Override
    public Object deactivate(final String id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is bound before the transaction begins and released in the outer
                // finally. It therefore returns to the shared slot whether the update succeeds or
                // throws.
                final SupportSQLiteStatement stmt = ProductRecordDao_Impl.this.__preparedStmtOfDeactivate.acquire();
                int _argIndex = 1;
                stmt.bindString(_argIndex, id);
                try {
                    ProductRecordDao_Impl.this.__db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        ProductRecordDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ProductRecordDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    ProductRecordDao_Impl.this.__preparedStmtOfDeactivate.release(stmt);
                }
            }
        }, $completion);
    }
    
    /**
     * Returns a raw Flow of List<ProductRecordEntity>. The query runs outside a transaction and
     * runs again, emitting a fresh list, each time Room sees product_records invalidated.
     */
    @Override
    public Flow observeAll() {
        final String _sql = "SELECT * FROM product_records WHERE active = 1";
        // The statement is acquired once for the whole flow and reused by every re-run. That is
        // why it is released in finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(this.__db, false, new String[] { "product_records" }, new Callable<List<ProductRecordEntity>>() {
            @Override
            public List<ProductRecordEntity> call() throws Exception {
                // The cursor is not copied into memory first, and no cancellation signal is
                // passed.
                final Cursor _cursor = DBUtil.query(ProductRecordDao_Impl.this.__db, _statement, false, null);
                try {
                    // Looking columns up by name frees the read from the table's column order. A
                    // renamed or missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
                    final int _cursorIndexOfPricePaid = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePaid");
                    final int _cursorIndexOfSeller = CursorUtil.getColumnIndexOrThrow(_cursor, "seller");
                    final int _cursorIndexOfWarrantyMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyMonths");
                    final int _cursorIndexOfWarrantyExpiry = CursorUtil.getColumnIndexOrThrow(_cursor, "warrantyExpiry");
                    final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    // The list is presized to the row count, so a query with no rows returns an
                    // empty list.
                    final List<ProductRecordEntity> _result = new ArrayList<ProductRecordEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpBrand;
                        // getString, getDouble and getLong alone cannot report NULL, so nullable
                        // columns are checked with isNull first. Required columns such as
                        // purchaseDate are read directly.
                        if (_cursor.isNull(_cursorIndexOfBrand)) {
                            _tmpBrand = null;
                        } else {
                            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final long _tmpPurchaseDate;
                        _tmpPurchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
                        final Double _tmpPricePaid;
                        if (_cursor.isNull(_cursorIndexOfPricePaid)) {
                            _tmpPricePaid = null;
                        } else {
                            _tmpPricePaid = _cursor.getDouble(_cursorIndexOfPricePaid);
                        }
                        final String _tmpSeller;
                        if (_cursor.isNull(_cursorIndexOfSeller)) {
                            _tmpSeller = null;
                        } else {
                            _tmpSeller = _cursor.getString(_cursorIndexOfSeller);
                        }
                        final Integer _tmpWarrantyMonths;
                        if (_cursor.isNull(_cursorIndexOfWarrantyMonths)) {
                            _tmpWarrantyMonths = null;
                        } else {
                            _tmpWarrantyMonths = _cursor.getInt(_cursorIndexOfWarrantyMonths);
                        }
                        final Long _tmpWarrantyExpiry;
                        if (_cursor.isNull(_cursorIndexOfWarrantyExpiry)) {
                            _tmpWarrantyExpiry = null;
                        } else {
                            _tmpWarrantyExpiry = _cursor.getLong(_cursorIndexOfWarrantyExpiry);
                        }
                        final String _tmpSerialNumber;
                        if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                            _tmpSerialNumber = null;
                        } else {
                            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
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
                        // Any non-zero stored value reads as true, and 0 reads as false.
                        _tmpActive = _tmp != 0;
                        // Arguments are passed by position in the entity constructor's order, so
                        // this call must change with the entity's parameter list.
                        _result.add(new ProductRecordEntity(_tmpId, _tmpName, _tmpBrand, _tmpCategory, _tmpPurchaseDate, _tmpPricePaid, _tmpSeller, _tmpWarrantyMonths, _tmpWarrantyExpiry, _tmpSerialNumber, _tmpNotes, _tmpActive));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup throws. The statement is not
                    // released here because later runs reuse it.
                    _cursor.close();
                }
            }
            
            // Releases the flow's query back to Room once the callable itself is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
    
    /**
     * Empty because every column maps inline to a String, a number or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
