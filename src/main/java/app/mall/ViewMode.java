/*
 * Two display modes, MAP and LIST. getEntries returns an EnumEntries built once from values() when
 * the enum is initialized.
 */
package app.mall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewMode {
    MAP,
    LIST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ViewMode> getEntries() {
        return $ENTRIES;
    }
}
