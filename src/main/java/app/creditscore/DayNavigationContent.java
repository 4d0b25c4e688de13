/*
 * Composable content that branches on kind and uses one enabled flag. Kind 0 shows a day-range
 * hint only when the flag is false. Any other kind draws the next-month arrow icon, tinted with
 * the color scheme's onSurface when enabled and with that color at 0.3 alpha when disabled.
 */
package app.creditscore;

import app.lambdas.Y3_2;
import app.lambdas.b1;
import androidx.compose.material3.ColorScheme;
import app.lambdas.m0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DayNavigationContent implements Function2 {
    public final int kind;
    public final boolean enabled;

    public DayNavigationContent(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        long tint;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changed).intValue();
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping.
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    if (!this.enabled) {
                        Y3_2.b("Enter a day between 1 and 28", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer iconComposer = (Composer) composerArg;
                int iconChangedFlags = ((Number) changed).intValue();
                if ((iconChangedFlags & 3) != 2 || !iconComposer.getSkipping()) {
                    ImageVector arrowIcon = y3.f_2.r();
                    if (this.enabled) {
                        // Each tint branch opens a replace group with its own key, and the shared
                        // endReplaceGroup after the if closes it, so the two calls must stay
                        // paired.
                        iconComposer.startReplaceGroup(-39235936);
                        tint = F0.ColorsGBridge.onSurface((ColorScheme) iconComposer.consume(m0_2.a));
                    } else {
                        iconComposer.startReplaceGroup(-39234295);
                        // The disabled tint is the onSurface color passed through copyAlpha with
                        // 0.3.
                        tint = F0.ColorsGBridge.copyAlpha(0.3f, F0.ColorsGBridge.onSurface((ColorScheme) iconComposer.consume(m0_2.a)));
                    }
                    iconComposer.endReplaceGroup();
                    b1.a(arrowIcon, "Next month", null, tint, iconComposer, 48, 4);
                } else {
                    iconComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
