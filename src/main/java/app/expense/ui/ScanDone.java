/*
 * Value type for a finished scan that carries three counts. Equality, hashing and the text form
 * are all built from those three fields.
 */
package app.expense.ui;

public final class ScanDone implements ScanState {
    public final int newlyFound;
    public final int uploaded;
    public final int downloaded;

    /**
     * Arguments map in order to newlyFound, uploaded and downloaded.
     */
    public ScanDone(int i2, int i3, int i4) {
        this.newlyFound = i2;
        this.uploaded = i3;
        this.downloaded = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanDone)) {
            return false;
        }
        ScanDone scanDone = (ScanDone) obj;
        return this.newlyFound == scanDone.newlyFound && this.uploaded == scanDone.uploaded && this.downloaded == scanDone.downloaded;
    }

    public final int hashCode() {
        // Computes ((newlyFound * 31) + uploaded) * 31 + downloaded, for example ScanDone(1, 2, 3)
        // gives (31 + 2) * 31 + 3 = 1026. This matches equals, which compares the same three
        // fields.
        return Integer.hashCode(this.downloaded) + (Integer.hashCode(this.uploaded) + Integer.hashCode(this.newlyFound) * 31) * 31;
    }

    public final String toString() {
        // Produces text such as Done(newlyFound=1, uploaded=2, downloaded=3).
        StringBuilder sbM = new StringBuilder("Done(newlyFound=").append(this.newlyFound).append(", uploaded=").append(this.uploaded).append(", downloaded=");
        return sbM.append(this.downloaded).append(")").toString();
    }
}
