package app.recurring.ui;

import app.lambdas.Y3_2;
import app.lambdas.b1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda for one template. A variant of 0 draws source.label as text. Any other
 * value draws source.icon, so only 0 selects text.
 */
public final class ContentLambda implements Function2 {
    public final int variant;
    public final RecurringTemplate source;

    public ContentLambda(RecurringTemplate source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // Only 0 is matched explicitly. Every other variant falls through to the icon branch.
        switch (variant) {
            case 0: {
                composeruntime.L_2 composer = (composeruntime.L_2) composerObj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    Y3_2.b(source.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                composeruntime.L_2 composer = (composeruntime.L_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    b1.a(source.icon, null, androidx.compose.foundation.layout.b_2.j(y0.n_2.b, c0.n_2.b), 0L, composer, 48, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
