/*
 * Composable callback that redraws BillScreens.TotalSummary from a label, an amount, an item list
 * and a date format, all captured at construction. invoke casts its first argument to the
 * Composer, ignores the second, and passes changed flags recomputed from the constant 7.
 */
package app.recurring.ui;

import java.text.SimpleDateFormat;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateFormatContent implements Function2 {
    public final String label;
    public final double amount;
    public final List items;
    /**
     * SimpleDateFormat keeps mutable state, so this shared instance must not format from several
     * threads at once.
     */
    public final SimpleDateFormat dateFormat;

    public DateFormatContent(final String label, final double amount, final List items, final SimpleDateFormat dateFormat, final int kind) {
        this.label = label;
        this.amount = amount;
        this.items = items;
        this.dateFormat = dateFormat;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer)p0;
        final int n2 = RecomposeScopeImplKt.updateChangedFlags(7);
        final String label = this.label;
        final List items = this.items;
        final SimpleDateFormat dateFormat = this.dateFormat;
        BillScreens.TotalSummary(label, amount, items, dateFormat, composer, n2);
        return Unit.INSTANCE;
    }
}
