/*
 * Each invoke writes the new value to the RecurringStore's SharedPreferences with apply, then sets
 * the matching view-model state and returns Unit. Kind 0 expects an Integer percentage, kind 1 an
 * Integer count, and any other kind a Boolean; input of a different boxed type fails its cast.
 */
package app.recurring.ui;

import app.zalvenor.RecurringStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Stores one detection setting (tolerance, minimum occurrences or fuzzy matching) and pushes the stored value
 * back into the view model.
 */
public final class SettingsChangeHandler implements Function1 {
    public final int kind;
    public final RecurringViewModel viewModel;

    public SettingsChangeHandler(final RecurringViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object p1) {
        final Unit unit = Unit.INSTANCE;
        final RecurringViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0: {
                final RecurringStore lazyDelegate = vm.getRecurringSettings();
                // The value is clamped to 0..20 before saving, so 35 is stored as 20 and -3 as 0.
                // apply updates the in-memory preferences at once, so reading back yields the
                // clamped value.
                lazyDelegate.getPrefs().edit().putInt("amount_tolerance_pct", RangesKt.coerceIn(((Integer)p1).intValue(), 0, 20)).apply();
                vm.getAmountTolerancePct().setValue(lazyDelegate.getPrefs().getInt("amount_tolerance_pct", 0));
                return unit;
            }
            case 1: {
                final RecurringStore lazyDelegate2 = vm.getRecurringSettings();
                // The value is clamped to 2..6, so 1 becomes 2 and 9 becomes 6; 2 is also the
                // default when reading back.
                lazyDelegate2.getPrefs().edit().putInt("min_occurrences", RangesKt.coerceIn(((Integer)p1).intValue(), 2, 6)).apply();
                vm.getMinOccurrences().setValue(lazyDelegate2.getPrefs().getInt("min_occurrences", 2));
                return unit;
            }
            default: {
                vm.getRecurringSettings().getPrefs().edit().putBoolean("fuzzy_merchant_match", ((Boolean)p1).booleanValue()).apply();
                // The state takes the input directly rather than a value read back from the
                // preferences.
                vm.getFuzzyMerchantMatch().setValue((Boolean) p1);
                return unit;
            }
        }
    }
}
