/*
 * Fixed set of eleven spending categories, each with a display label and an emoji string exposed
 * through getters. getEntries returns a Kotlin entries list built once from values(), in
 * declaration order with Other last.
 */
package app.insights;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpendCategory {
    FoodDining("Food & Dining", "\uD83C\uDF7D\uFE0F"),
    Groceries("Groceries", "\uD83D\uDED2"),
    TravelCommute("Travel & Commute", "✈️"),
    Fuel("Fuel", "⛽"),
    Shopping("Shopping", "\uD83D\uDECD\uFE0F"),
    BillsUtilities("Bills & Utilities", "\uD83E\uDDFE"),
    Health("Health", "\uD83C\uDFE5"),
    /**
     * The constant name Emis differs from its label, so lookups by name and by label are not
     * interchangeable.
     */
    Emis("EMIs & Loans", "\uD83C\uDFE6"),
    Entertainment("Entertainment", "\uD83C\uDFAC"),
    Education("Education", "\uD83C\uDF93"),
    Other("Other", "\uD83D\uDCB3");

    private final String label;
    private final String emoji;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SpendCategory(final String label, final String emoji) {
        this.label = label;
        this.emoji = emoji;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getEmoji() {
        return this.emoji;
    }

    public static EnumEntries<SpendCategory> getEntries() {
        return $ENTRIES;
    }
}
