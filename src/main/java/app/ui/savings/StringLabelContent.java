/*
 * Compose content lambdas that each render one fixed English label with ComposeCalls.Text, with
 * the index picking the label. Eight shared instances are built in the static block, and
 * StyleTokens wraps each one.
 */
package app.ui.savings;

import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringLabelContent implements Function2 {
    /**
     * Constant names follow the label text, not the index: ALL 0, EXAMPLE_NAME 1, INTEREST_RATE 2,
     * REPEATS_EVERY 3, NOTES 4, LOG_CONTRIBUTION 5, AMOUNT 6, NAME 7.
     */
    public static final StringLabelContent ALL;
    public static final StringLabelContent AMOUNT;
    public static final StringLabelContent EXAMPLE_NAME;
    public static final StringLabelContent INTEREST_RATE;
    public static final StringLabelContent LOG_CONTRIBUTION;
    public static final StringLabelContent NAME;
    public static final StringLabelContent NOTES;
    public static final StringLabelContent REPEATS_EVERY;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // When the mask's low two bits are 2 and the composer is skipping, the text is not
                // redrawn; mask 6 gives 6 & 3 = 2 and skips, while mask 1 renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each Text call passes only the string and the composer, leaves the other
                    // arguments at 0, null or false, and uses the same 6, 0 and 262142 in every
                    // branch.
                    ComposeCalls.Text("All", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. Emergency FD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Interest rate (% per year)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The ___ is literal text; no number is put into it.
                    ComposeCalls.Text("Repeats every ___ days", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Notes (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Log a contribution", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20b9)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            // The default branch serves NAME, index 7, and any other index, negatives included,
            // since the public constructor does not check its argument.
            default:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }

    public StringLabelContent(int index) {
        this.index = index;
    }

    static {
        // Built once at class load; StyleTokens reads these in its own static block, and the JVM
        // initializes this class on that first access.
        ALL = new StringLabelContent(0);
        EXAMPLE_NAME = new StringLabelContent(1);
        INTEREST_RATE = new StringLabelContent(2);
        REPEATS_EVERY = new StringLabelContent(3);
        NOTES = new StringLabelContent(4);
        LOG_CONTRIBUTION = new StringLabelContent(5);
        AMOUNT = new StringLabelContent(6);
        NAME = new StringLabelContent(7);
    }
}
