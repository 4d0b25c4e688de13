/*
 * Three detection modes, each holding the display label that getLabel returns; getEntries exposes
 * them as a Kotlin EnumEntries list in declaration order, with ALL first.
 */
package app.recurring.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DetectionMode {
    ALL("All"),
    AUTO_DETECTED("Auto-detected"),
    MANUAL("Manual");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    DetectionMode(final String label) {
        this.label = label;
    }

    public static EnumEntries<DetectionMode> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

}
