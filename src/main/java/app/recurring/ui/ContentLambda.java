/*
 * Supplies two composable content slots for a recurring-payment template. Variant 0 draws the
 * template's label as text, and any other variant draws its icon at the size from
 * ComposeBridge.assistChipIconSize(). Both share the same skip check before drawing.
 */
package app.recurring.ui;

import app.compose.ComposeBridge;
import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final RecurringTemplate source;

    public ContentLambda(RecurringTemplate source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The variant is fixed at construction, so one instance renders the same slot on every
        // call. Only 0 selects the label; any other int, such as 1 or -5, falls to the icon
        // branch.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Text(source.getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                // This is the same rule as variant 0. When changed is 2, 2 & 3 gives 2, so the
                // body is skipped if the composer allows it. When changed is 3, the result is 3,
                // which forces the icon to be drawn.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(source.getIcon(), null, ComposeBridge.size(androidx.compose.ui.Modifier.Companion, ComposeBridge.assistChipIconSize()), 0L, composer, 48, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
