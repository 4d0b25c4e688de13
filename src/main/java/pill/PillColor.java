/*
 * Value type that pairs a background and a foreground color, each held as a packed long, with
 * equality, hashing and a readable string all built from both fields.
 */
package pill;

import app.gesture.StringUtils;

import app.compiled.ComposeCalls;

public final class PillColor {
    public final long background;
    public final long foreground;

    public PillColor(long j, long j2) {
        this.background = j;
        this.foreground = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PillColor)) {
            return false;
        }
        PillColor data = (PillColor) obj;
        return this.background == data.background && this.foreground == data.foreground;
    }

    public final int hashCode() {
        // Hash is 31 times the background hash plus the foreground hash, so it uses the same two
        // fields that equals compares.
        return Long.hashCode(this.foreground) + (Long.hashCode(this.background) * 31);
    }

    public final String toString() {
        String backgroundText = ComposeCalls.colorToString(this.background);
        String foregroundText = ComposeCalls.colorToString(this.foreground);
        // Each color is formatted by ComposeCalls.colorToString before being joined into the
        // label.
        return StringUtils.concat("PillColor(background=", backgroundText, ", foreground=", foregroundText, ")");
    }
}
