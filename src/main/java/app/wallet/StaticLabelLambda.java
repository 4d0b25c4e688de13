/*
 * Draws fixed-text labels as composable content. Each shared constant carries a variant, and
 * invoke draws that variant's text with constant arguments. ComposableLambdas wraps these
 * constants, so one object serves every composition that uses that label. Nothing here reads
 * state, so the output depends only on the variant.
 */
package app.wallet;

import app.lambdas.Y3_2;
import app.lambdas.b1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaticLabelLambda implements Function2 {
    /**
     * Variants 0 to 7 map one-to-one onto these constants. A new instance with any other value
     * draws the default case, "Downgrade".
     */
    public static final StaticLabelLambda BROWSE_ADD_CARD_ICON = new StaticLabelLambda(0);
    public static final StaticLabelLambda CREDIT_LIMIT_LABEL = new StaticLabelLambda(1);
    public static final StaticLabelLambda CREDIT_LIMIT_ZERO = new StaticLabelLambda(2);
    public static final StaticLabelLambda OUTSTANDING_LABEL = new StaticLabelLambda(3);
    public static final StaticLabelLambda OUTSTANDING_ZERO = new StaticLabelLambda(4);
    public static final StaticLabelLambda REWARD_POINTS_LABEL = new StaticLabelLambda(5);
    public static final StaticLabelLambda REWARD_POINTS_ZERO = new StaticLabelLambda(6);
    public static final StaticLabelLambda DOWNGRADE_LABEL = new StaticLabelLambda(7);

    // Selects which label this instance renders
    public final int variant;

    /**
     * The value is not range-checked; the switch in invoke is the only place it is read.
     */
    public StaticLabelLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = variant;
        switch (i) {
            case 0:
                // Skips only when the low two bits of the flags are exactly 2 and the Composer is
                // skipping. For example, flags 2 may skip, while 0, 1 and 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 0 alone goes through b1.a, passing the value of a.a_2.x() before its
                    // text; the other variants use Y3_2.b.
                    b1.a(a.a_2.x(), "Browse and add a card", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text is the only argument that varies across variants 1 to 7; the
                    // trailing 6, 0 and 262142 are the same in each call.
                    Y3_2.b("Credit limit (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variants 2, 4 and 6 draw the same "0" text but remain separate constants,
                    // wrapped under different keys in ComposableLambdas.
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b("Current outstanding (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 4:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b("Reward points balance", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The default branch covers 7 and any other value.
                    Y3_2.b("Downgrade", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
