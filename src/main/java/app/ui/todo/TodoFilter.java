package app.ui.todo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Filter choices. label is the display text, and declaration order is the order entries yields.
 */
public enum TodoFilter {
    ALL("All"),
    PENDING("Pending"),
    DONE("Done"),
    SUGGESTED("Suggested");

    private static final EnumEntries entries;
    private final String label;

    private TodoFilter(String label) {
        this.label = label;
    }

    public static EnumEntries<TodoFilter> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }

    static {
        TodoFilter[] todoFilterArr = values();
        // Built once, so getEntries returns one shared instance; calling values() instead would
        // allocate a new array each time.
        entries = EnumEntriesKt.enumEntries(todoFilterArr);
    }
}
