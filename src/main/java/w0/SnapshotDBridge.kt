// Name the shrunk build gave androidx.compose.runtime.snapshots.SnapshotStateMap (the budgets list's typed limits).
package w0

