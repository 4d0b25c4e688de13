/*
 * Supplies the fixed labels, placeholders, add-goal icon and remove-goal question used by the goal
 * forms and dialogs, with one composable body per index. Eleven shared instances, indices 0
 * through 10, are created once and handed to GoalFormKeys, which wraps each with a numeric key.
 * Invoking an instance with a composer and changed flags either emits its single Icon or Text or
 * skips the group.
 */
package app.goals;

import app.compiled.ComposeCalls;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance carries no state besides its index, so the static instances can be reused by every
 * caller and composition.
 */
public final class GoalFormLambda implements Function2 {
    public static final GoalFormLambda addGoalTitle = new GoalFormLambda(0);
    public static final GoalFormLambda amountLabel = new GoalFormLambda(1);
    /**
     * For example, composablePurposePrompt in GoalFormKeys wraps this instance, index 2, so it
     * emits "What are you saving for?".
     */
    public static final GoalFormLambda purposePrompt = new GoalFormLambda(2);
    public static final GoalFormLambda purposeExample = new GoalFormLambda(3);
    public static final GoalFormLambda targetAmountLabel = new GoalFormLambda(4);
    public static final GoalFormLambda initialZero = new GoalFormLambda(5);
    public static final GoalFormLambda savedSoFarLabel = new GoalFormLambda(6);
    public static final GoalFormLambda zeroAmount = new GoalFormLambda(7);
    public static final GoalFormLambda plannedSavingLabel = new GoalFormLambda(8);
    public static final GoalFormLambda zeroPlaceholder = new GoalFormLambda(9);
    /**
     * Index 10 has no case of its own and reaches default, the only branch that produces "Remove
     * this goal?". A new index added without its own case would show that text too.
     */
    public static final GoalFormLambda removeGoalPrompt = new GoalFormLambda(10);

    /**
     * Chooses the switch branch in invoke. It is final and set only by the constructor, so an
     * instance always renders the same element.
     */
    public final int $Index;

    public GoalFormLambda(int index) {
        $Index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The switch is the only dispatch. Adding a label needs a new constant with a fresh index
        // and a matching case placed before default.
        switch ($Index) {
            case 0:
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                // Emission happens unless the low two bits of the changed flags are 2 and the
                // composer is skipping. In that case skipToGroupEnd reuses what the last
                // composition emitted for this group.
                if ((($changed & 3) == 2 && $composer.getSkipping()) == false) {
                    // "Add goal" is passed as the icon's content description, so accessibility
                    // services announce the icon by that text.
                    ComposeCalls.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add goal", null, 0L, $composer, 48, 12);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) changed).intValue();
                if ((($changed2 & 3) == 2 && $composer2.getSkipping()) == false) {
                    ComposeCalls.Text("Amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) composer;
                int $changed3 = ((Number) changed).intValue();
                if ((($changed3 & 3) == 2 && $composer3.getSkipping()) == false) {
                    ComposeCalls.Text("What are you saving for?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) composer;
                int $changed4 = ((Number) changed).intValue();
                if ((($changed4 & 3) == 2 && $composer4.getSkipping()) == false) {
                    ComposeCalls.Text("e.g. House down payment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) composer;
                int $changed5 = ((Number) changed).intValue();
                if ((($changed5 & 3) == 2 && $composer5.getSkipping()) == false) {
                    ComposeCalls.Text("Target amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) composer;
                int $changed6 = ((Number) changed).intValue();
                if ((($changed6 & 3) == 2 && $composer6.getSkipping()) == false) {
                    // Indices 5, 7 and 9 emit the same "0" text. They are still distinct instances
                    // with distinct keys in GoalFormKeys, so editing one case leaves the other two
                    // unchanged.
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer $composer7 = (Composer) composer;
                int $changed7 = ((Number) changed).intValue();
                if ((($changed7 & 3) == 2 && $composer7.getSkipping()) == false) {
                    ComposeCalls.Text("Saved so far (₹, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer $composer8 = (Composer) composer;
                int $changed8 = ((Number) changed).intValue();
                if ((($changed8 & 3) == 2 && $composer8.getSkipping()) == false) {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer $composer9 = (Composer) composer;
                int $changed9 = ((Number) changed).intValue();
                if ((($changed9 & 3) == 2 && $composer9.getSkipping()) == false) {
                    ComposeCalls.Text("Planned monthly saving (₹, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer $composer10 = (Composer) composer;
                int $changed10 = ((Number) changed).intValue();
                if ((($changed10 & 3) == 2 && $composer10.getSkipping()) == false) {
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer11 = (Composer) composer;
                int $changed11 = ((Number) changed).intValue();
                if ((($changed11 & 3) == 2 && $composer11.getSkipping()) == false) {
                    ComposeCalls.Text("Remove this goal?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
