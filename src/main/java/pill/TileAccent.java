/*
 * Value type that pairs a strong and a soft color as packed longs, compared, hashed and printed
 * field by field in the same shape as PillColor.
 */
package pill;

import app.gesture.StringUtils;

import app.compiled.ComposeCalls;

public final class TileAccent {
    public final long strong;
    public final long soft;

    public TileAccent(long j, long j2) {
        this.strong = j;
        this.soft = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TileAccent)) {
            return false;
        }
        TileAccent data = (TileAccent) obj;
        return this.strong == data.strong && this.soft == data.soft;
    }

    public final int hashCode() {
        // Hash is 31 times the strong hash plus the soft hash, so swapping the two colors usually
        // changes it.
        return Long.hashCode(this.soft) + (Long.hashCode(this.strong) * 31);
    }

    public final String toString() {
        String strongText = ComposeCalls.colorToString(this.strong);
        String softText = ComposeCalls.colorToString(this.soft);
        // Both colors are formatted by ComposeCalls.colorToString before joining.
        return StringUtils.concat("TileAccent(strong=", strongText, ", soft=", softText, ")");
    }
}
