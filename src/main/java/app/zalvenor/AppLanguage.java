/*
 * Enumerates the three language choices, each carrying an optional tag. getEntries returns all
 * three as a read-only list in declaration order.
 */
package app.zalvenor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    /**
     * SYSTEM is the only entry whose getTag returns null, so callers must check for null before
     * using the tag.
     */
    SYSTEM(null),
    ENGLISH("en"),
    HINDI("hi");

    @org.jetbrains.annotations.Nullable
    @jakarta.annotation.Nullable
    private final String tag;
    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    private static final EnumEntries entries;

    static {

        entries = EnumEntriesKt.enumEntries(AppLanguage.values());

    }

    private AppLanguage(String tag) {
        this.tag = tag;
    }

    @org.jetbrains.annotations.Nullable
    @jakarta.annotation.Nullable
    public final String getTag() {
        return this.tag;
    }

    @org.jetbrains.annotations.NotNull
    @jakarta.annotation.Nonnull
    public static EnumEntries<AppLanguage> getEntries() {
        return AppLanguage.entries;
    }

}
