/*
 * Builds a table once, when the class loads, that maps each ReviewPeriod ordinal to a small case
 * number used by switch statements.
 */
package app.finance;

// Maps ReviewPeriod ordinals to switch case indices.
public abstract class PeriodOrdinalMap {
    public static final int[] $SwitchMap$app$finance$ReviewPeriod;

    static {
        int[] ordinals = new int[ReviewPeriod.values().length];
        // Each entry has its own try, so a missing constant is skipped and its slot stays 0.
        try {
            ordinals[ReviewPeriod.MONTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReviewPeriod.QUARTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReviewPeriod.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$finance$ReviewPeriod = ordinals;
    }
}
