/*
 * Draws one ImageVector icon as a composable lambda body, with the layout chosen by kind. Kind 0
 * pads the icon by 20, sizes it 48 and tints it with the primary color. Any other kind hands the
 * icon to ComposeCalls.Icon with no modifier and a zero tint.
 */
package app.onboarding;

import app.compiled.ComposeCalls;


import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PainterContent implements Function2 {
    public final int kind;
    public final ImageVector painter;

    public PainterContent(ImageVector painter, int kind) {
        this.kind = kind;
        this.painter = painter;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits of the changed flags are 2 and the composer allows
                // skipping, the icon from the last composition is kept and nothing is redrawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long tint = ComposeCalls.primary(composer);
                    Modifier modifier = ComposeCalls.size(ComposeCalls.padding(Modifier.Companion, 20), 48);
                    ComposeCalls.Icon(this.painter, null, modifier, tint, composer, 432, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(this.painter, null, null, 0L, composer2, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
