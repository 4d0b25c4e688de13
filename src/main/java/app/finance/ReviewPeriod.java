/*
 * Lists three review periods, each with the lowercase string it uses as its API value, and derives
 * a display label from that string.
 */
package app.finance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReviewPeriod {
    MONTH("month"),
    QUARTER("quarter"),
    YEAR("year");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String apiValue;

    ReviewPeriod(String apiValue) {
        this.apiValue = apiValue;
    }

    public static EnumEntries<ReviewPeriod> getEntries() {
        return $ENTRIES;
    }

    public final String getApiValue() {
        return this.apiValue;
    }

    /**
     * The name the period chips show: Month, Quarter, Year.
     */
    public final String getLabel() {
        // Capitalizes only the first character: "quarter" becomes 'Q' + "uarter" = "Quarter". An
        // empty value would throw, but none of the three is empty.
        return Character.toUpperCase(this.apiValue.charAt(0)) + this.apiValue.substring(1);
    }
}
