/*
 * Three load states, LOADING, ERROR and CONTENT; getEntries returns one list built once from
 * values().
 */
package app.charts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    LOADING,
    ERROR,
    CONTENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
