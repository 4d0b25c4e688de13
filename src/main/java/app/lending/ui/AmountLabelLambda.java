/*
 * Replays one LendingScreens.AmountLabel call for Compose with the label, amount, timestamp and
 * modifier captured at construction. Each invoke takes the Composer from its first argument,
 * ignores the second, and rebuilds the change flags from the stored $changed word before making
 * the call again.
 */
package app.lending.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.dashboard2.LendingScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AmountLabelLambda implements Function2 {
    public final double $amount;
    public final int $changed;
    public final String $label;
    public final Modifier $modifier;
    public final long $timestamp;

    public AmountLabelLambda(String str, double d, long j, Modifier modifier, int i) {
        this.$label = str;
        this.$amount = d;
        this.$timestamp = j;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        long l;
        Modifier modifier;
        Composer composer = (Composer) obj;
        str = this.$label;
        l = this.$timestamp;
        modifier = this.$modifier;
        // ORing in 1 sets the lowest bit of the caller's change word, Compose's force bit, so the
        // replayed call is not skipped; updateChangedFlags then gives the flags AmountLabel
        // receives.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        LendingScreens.AmountLabel(str, this.$amount, l, modifier, composer, i);
        return Unit.INSTANCE;
    }
}
