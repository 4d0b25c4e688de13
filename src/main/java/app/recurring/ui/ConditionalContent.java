/*
 * Composable callback that draws one of two screens with a stored enabled flag and Function0
 * callback: mode 0 renders BillScreens.ActiveToggle, and any other mode renders AdviceTips.render.
 * invoke takes the Composer as its first argument and ignores the second. Each screen gets changed
 * flags recomputed from the constant 1 rather than from the caller's value.
 */
package app.recurring.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.screens2.AdviceTips;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final Function0 content;

    public ConditionalContent(final boolean enabled, final Function0 content, final int mode, final int kind) {
        this.mode = kind;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // mode is fixed for each instance, so the same branch runs on every recomposition.
        final int i = this.mode;
        final Composer composer = (Composer)p0;
        switch (i) {
            case 0: {
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BillScreens.ActiveToggle(this.enabled, this.content, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                final int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
                AdviceTips.render(this.enabled, this.content, composer, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
