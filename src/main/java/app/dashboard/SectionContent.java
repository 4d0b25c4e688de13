/*
 * Calls ScreenComposablesKt.SectionList with a captured list and NavHostController when invoked
 * with a Composer. Both switch branches are identical, so the variant does not change the output.
 */
package app.dashboard;

import androidx.compose.runtime.Composer;
import java.util.List;

import androidx.navigation.NavHostController;
import app.ui.screens2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int variant;
    public final List $selected;
    public final NavHostController $it;
    public final int $changed;

    public SectionContent(List selected, NavHostController holder, int changed, int variant) {
        this.variant = variant;
        this.$selected = selected;
        this.$it = holder;
        // Unlike the sibling content classes, this keeps the caller's changed value and uses it in
        // invoke.
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer composer = (Composer) p0;
        switch (variant) {
            case 0:
                {
                    // The lowest bit is set before the call to i0.h_2.z: a stored changed of 6
                    // becomes 7, while 7 stays 7.
                    int changedFlags = i0.h_2.z($changed | 1);
                    ScreenComposablesKt.SectionList($selected, this.$it, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = i0.h_2.z($changed | 1);
                    ScreenComposablesKt.SectionList($selected, this.$it, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
