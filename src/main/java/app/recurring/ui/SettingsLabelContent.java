/*
 * Composable content lambdas that each draw one fixed label, hint or icon; the static instances
 * are shared singletons, and index chooses what invoke emits. Indices 0 to 6 and 9 draw Text,
 * while 7 and 8 draw Filled Material icons with content descriptions. Every branch casts the first
 * argument to Composer and the second to the changed flags, skips when allowed, and otherwise
 * emits exactly one element.
 */
package app.recurring.ui;

import androidx.compose.runtime.Composer;

import app.compiled.ComposeCalls;
import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsLabelContent implements Function2 {
    /**
     * Chooses the branch; any value outside 0 to 8 draws the Name label.
     */
    public final int index;

    /**
     * ComposableLambdaCache wraps these instances, so renumbering an index changes what its
     * wrapper draws.
     */
    public static final SettingsLabelContent nameHint = new SettingsLabelContent(0);
    public static final SettingsLabelContent amountLabel = new SettingsLabelContent(1);
    public static final SettingsLabelContent zeroPlaceholder = new SettingsLabelContent(2);
    public static final SettingsLabelContent dueDaysHint = new SettingsLabelContent(3);
    public static final SettingsLabelContent totalLoanLabel = new SettingsLabelContent(4);
    public static final SettingsLabelContent rateLabel = new SettingsLabelContent(5);
    public static final SettingsLabelContent notEmiLabel = new SettingsLabelContent(6);
    public static final SettingsLabelContent addPaymentButton = new SettingsLabelContent(7);
    public static final SettingsLabelContent detectionButton = new SettingsLabelContent(8);
    public static final SettingsLabelContent nameLabel = new SettingsLabelContent(9);

    /**
     * There is no range check: any int is accepted, and an unlisted one falls to the default
     * branch.
     */
    public SettingsLabelContent(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The index never changes after construction, so each instance takes the same branch on
        // every recomposition.
        switch (index) {
            case 0: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                // Low two bits equal to 2 with a skipping composer mean nothing changed, so the
                // group is skipped and the earlier output is kept.
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example hint for the name field, wrapped by accountLambda. Only the string
                    // differs between the Text calls here; the other arguments match in every
                    // branch.
                    ComposeCalls.Text("e.g. Netflix, Electricity bill", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Amount label in rupees, wrapped by dateLambda.
                    ComposeCalls.Text("Amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Literal 0 placeholder, wrapped by nameLambda.
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Hint for the optional due-in days entry, wrapped by detectionLambda.
                    ComposeCalls.Text("Next due in (days, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Total loan amount label, wrapped by actionLambda.
                    ComposeCalls.Text("Total loan amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Annual interest-rate label, wrapped by settingsLambda.
                    ComposeCalls.Text("Interest rate (% per year)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // EMI opt-out prompt, wrapped by occurrencesLambda.
                    ComposeCalls.Text("Not an EMI?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Add icon, wrapped by dueDaysLambda; its description serves as accessibility
                    // text. Both Icon calls pass their own trailing integers, which differ from
                    // those in the Text calls.
                    ComposeCalls.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), "Add payment manually", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tune icon described as Detection settings, wrapped by loanLambda.
                    ComposeCalls.Icon(androidx.compose.material.icons.filled.TuneKt.getTune(Icons.Filled.INSTANCE), "Detection settings", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            }
            // Index 9, the nameLabel instance, ends here, and so does any unlisted index.
            default: {
                final Composer composer = (Composer)p0;
                final int n = ((Number)p1).intValue();
                if ((n & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Field label for the name, wrapped by frequencyLambda.
                    ComposeCalls.Text("Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
