/*
 * Carries a list, a NavHostController, a selection map and a toggle callback into one of three
 * ScreenComposablesKt screens when invoked with a Composer. Variant 0 gives SelectionList, 1 gives
 * SelectionGrid and every other value gives SelectionSummary. All three receive the same four
 * captured values and the same fixed constant 3073 run through i0.h_2.z, so the chosen screen is
 * the only difference.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavHostController;
import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenContent implements Function2 {
    public final int variant;
    public final List $items;
    public final NavHostController $it;
    public final Map $selection;
    public final Function1 $onToggle;

    /**
     * The changed argument is dropped; every branch uses the fixed 3073 instead, so the caller's
     * value has no effect.
     */
    public ListScreenContent(List items, NavHostController holder, Map selection, Function1 onToggle, int changed, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$it = holder;
        this.$selection = selection;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The second invoke argument is never read. A variant of 2, 5 or -1 reaches the default
        // branch.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int changedFlags = i0.h_2.z(3073);
                    Map selection = this.$selection;
                    Function1 onToggle = this.$onToggle;
                    ScreenComposablesKt.SelectionList($items, this.$it, selection, onToggle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    int changedFlags = i0.h_2.z(3073);
                    Map selection = this.$selection;
                    Function1 onToggle = this.$onToggle;
                    ScreenComposablesKt.SelectionGrid($items, this.$it, selection, onToggle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    int changedFlags = i0.h_2.z(3073);
                    Map selection = this.$selection;
                    Function1 onToggle = this.$onToggle;
                    ScreenComposablesKt.SelectionSummary($items, this.$it, selection, onToggle, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
