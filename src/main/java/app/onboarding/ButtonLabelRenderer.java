/*
 * Draws one fixed button label as Compose Text through the erased Function3 form of row scope,
 * composer and changed flags. Four shared instances carry the onboarding labels that the screen's
 * buttons use.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import app.compiled.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Labels of the onboarding buttons (RowScope content), one shared instance per label; SampleLambdas
 * wraps them.
 */
public final class ButtonLabelRenderer implements Function3 {
    public static final ButtonLabelRenderer skipButton = new ButtonLabelRenderer("Skip");
    public static final ButtonLabelRenderer nextButton = new ButtonLabelRenderer("Next");
    public static final ButtonLabelRenderer getStartedButton = new ButtonLabelRenderer("Get started");
    public static final ButtonLabelRenderer redeemButton = new ButtonLabelRenderer("Redeem");
    public final String label;

    public ButtonLabelRenderer(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This skips only when bit 0 of changed is clear, bit 4 is set and the composer is
        // skipping. For example, changed 16 gives 16 and may skip, while 17 gives 17 and always
        // draws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the label differs between instances; every other Text argument is passed as
            // zero, null or false.
            ComposeCalls.Text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
