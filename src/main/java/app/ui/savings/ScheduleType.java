/*
 * Schedule choices, each pairing the code stored on an instrument with its display label; these
 * codes match the ones scheduleLabel recognises, and NONE stores the empty string.
 */
package app.ui.savings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScheduleType {

    NONE("", "No set schedule"),
    ONE_TIME("ONE_TIME", "One-time"),
    MONTHLY("MONTHLY", "Monthly"),
    CUSTOM("CUSTOM_INTERVAL", "Custom interval");

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    private final String label;

    ScheduleType(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public static EnumEntries<ScheduleType> getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }

    public final String getValue() {
        return value;
    }
}
