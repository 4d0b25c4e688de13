/*
 * Lists the three theme choices, SYSTEM, LIGHT and DARK, and getEntries returns them as a
 * read-only list in that order.
 */
package app.zalvenor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK;

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }

}
