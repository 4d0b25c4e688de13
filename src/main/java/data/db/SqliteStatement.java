/*
 * A bindable program that executes as an insert or as an update or delete.
 */
package data.db;

public interface SqliteStatement extends SqliteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
