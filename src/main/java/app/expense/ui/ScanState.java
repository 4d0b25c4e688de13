/*
 * Common type for scan states. It declares no members, and ScanProgress and ScanDone implement it.
 */
package app.expense.ui;

public interface ScanState {
}
