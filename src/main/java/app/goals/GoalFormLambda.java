package app.goals;

import app.lambdas.Y3_2;
import app.lambdas.b1;

import composeruntime.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One shared, stateless instance per form text, selected by index; each index maps to the case
 * with the same number in invoke.
 */
public final class GoalFormLambda implements Function2 {
    /**
     * Index 0 renders through b1.a, while every other index renders through Y3_2.b.
     */
    public static final GoalFormLambda addGoalTitle = new GoalFormLambda(0);
    public static final GoalFormLambda amountLabel = new GoalFormLambda(1);
    public static final GoalFormLambda purposePrompt = new GoalFormLambda(2);
    public static final GoalFormLambda purposeExample = new GoalFormLambda(3);
    public static final GoalFormLambda targetAmountLabel = new GoalFormLambda(4);
    public static final GoalFormLambda initialZero = new GoalFormLambda(5);
    public static final GoalFormLambda savedSoFarLabel = new GoalFormLambda(6);
    public static final GoalFormLambda zeroAmount = new GoalFormLambda(7);
    public static final GoalFormLambda plannedSavingLabel = new GoalFormLambda(8);
    public static final GoalFormLambda zeroPlaceholder = new GoalFormLambda(9);
    /**
     * Index 10 has no case of its own. It falls to default, which also catches any index outside
     * 0..9.
     */
    public static final GoalFormLambda removeGoalPrompt = new GoalFormLambda(10);

    public final int $Index;

    public GoalFormLambda(int index) {
        $Index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($Index) {
            case 0:
                L_2 $composer = (L_2) composer;
                int $changed = ((Number) changed).intValue();
                // The body runs unless the low two bits of changed equal 2 and F() is true; in
                // that case W() is called instead. For example, changed = 6 gives 6 & 3 = 2, so
                // F() decides. Changed = 7 gives 3, so the body always runs.
                if ((($changed & 3) == 2 && $composer.F()) == false) {
                    b1.a(a.a_2.x(), "Add goal", null, 0L, $composer, 48, 12);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                L_2 $composer2 = (L_2) composer;
                int $changed2 = ((Number) changed).intValue();
                if ((($changed2 & 3) == 2 && $composer2.F()) == false) {
                    Y3_2.b("Amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                } else {
                    $composer2.W();
                }
                return Unit.INSTANCE;
            case 2:
                L_2 $composer3 = (L_2) composer;
                int $changed3 = ((Number) changed).intValue();
                if ((($changed3 & 3) == 2 && $composer3.F()) == false) {
                    Y3_2.b("What are you saving for?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    $composer3.W();
                }
                return Unit.INSTANCE;
            case 3:
                L_2 $composer4 = (L_2) composer;
                int $changed4 = ((Number) changed).intValue();
                if ((($changed4 & 3) == 2 && $composer4.F()) == false) {
                    Y3_2.b("e.g. House down payment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    $composer4.W();
                }
                return Unit.INSTANCE;
            case 4:
                L_2 $composer5 = (L_2) composer;
                int $changed5 = ((Number) changed).intValue();
                if ((($changed5 & 3) == 2 && $composer5.F()) == false) {
                    Y3_2.b("Target amount (₹)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    $composer5.W();
                }
                return Unit.INSTANCE;
            case 5:
                L_2 $composer6 = (L_2) composer;
                int $changed6 = ((Number) changed).intValue();
                if ((($changed6 & 3) == 2 && $composer6.F()) == false) {
                    // Cases 5, 7 and 9 show the same "0" text but stay separate instances, so each
                    // has its own key in GoalFormKeys.
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    $composer6.W();
                }
                return Unit.INSTANCE;
            case 6:
                L_2 $composer7 = (L_2) composer;
                int $changed7 = ((Number) changed).intValue();
                if ((($changed7 & 3) == 2 && $composer7.F()) == false) {
                    Y3_2.b("Saved so far (₹, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    $composer7.W();
                }
                return Unit.INSTANCE;
            case 7:
                L_2 $composer8 = (L_2) composer;
                int $changed8 = ((Number) changed).intValue();
                if ((($changed8 & 3) == 2 && $composer8.F()) == false) {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    $composer8.W();
                }
                return Unit.INSTANCE;
            case 8:
                L_2 $composer9 = (L_2) composer;
                int $changed9 = ((Number) changed).intValue();
                if ((($changed9 & 3) == 2 && $composer9.F()) == false) {
                    Y3_2.b("Planned monthly saving (₹, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    $composer9.W();
                }
                return Unit.INSTANCE;
            case 9:
                L_2 $composer10 = (L_2) composer;
                int $changed10 = ((Number) changed).intValue();
                if ((($changed10 & 3) == 2 && $composer10.F()) == false) {
                    Y3_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    $composer10.W();
                }
                return Unit.INSTANCE;
            // Handles index 10 and also any unlisted index, so a bad index shows the removal
            // prompt rather than failing.
            default:
                L_2 $composer11 = (L_2) composer;
                int $changed11 = ((Number) changed).intValue();
                if ((($changed11 & 3) == 2 && $composer11.F()) == false) {
                    Y3_2.b("Remove this goal?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    $composer11.W();
                }
                return Unit.INSTANCE;
        }
    }
}
