/*
 * Binds program parameters by index; bindDouble alone takes its value before the index.
 */
package data.db;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String str);

    void bindBlob(int index, byte[] data);
}
