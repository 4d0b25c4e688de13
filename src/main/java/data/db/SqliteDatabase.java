/*
 * Abstraction over one SQLite database. It covers transaction control, open and read-only checks,
 * raw SQL execution, cursor queries built from a RecordRepository or from raw text (optionally
 * cancellable), and statement compilation.
 */
package data.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    void execSql(String sql);

    Cursor query(RecordRepository queryObj);

    Cursor queryWithSignal(RecordRepository queryObj, CancellationSignal sig);

    Cursor queryRaw(String sql);

    SqliteStatement compileStatement(String sql);
}
