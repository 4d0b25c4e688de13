/*
 * Shared zero-valued savings summary: both totals are 0.0 and the per-instrument map is empty.
 */
package app.insights;

import kotlin.collections.MapsKt;

public abstract class SavingsDefaults {
    public static final SavingsSummary EMPTY_SUMMARY = new SavingsSummary(
            0.0,
            0.0,
            MapsKt.emptyMap()
    );
}
