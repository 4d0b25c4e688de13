/*
 * Value type for an in-progress scan holding processed and total counts. It is compared, hashed
 * and printed by both fields.
 */
package app.expense.ui;

public final class ScanProgress implements ScanState {
    public final int processed;
    public final int total;

    public ScanProgress(int i2, int i3) {
        this.processed = i2;
        this.total = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanProgress)) {
            return false;
        }
        ScanProgress scanProgress = (ScanProgress) obj;
        return this.processed == scanProgress.processed && this.total == scanProgress.total;
    }

    public final int hashCode() {
        // Computes processed * 31 + total, for example ScanProgress(3, 10) gives 93 + 10 = 103.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.processed) * 31);
    }

    public final String toString() {
        return "Scanning(processed=" + this.processed + ", total=" + this.total + ")";
    }
}
