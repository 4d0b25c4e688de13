package app.goals;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds static keys only and is never instantiated. Each field wraps one shared lambda instance
 * with a distinct int and false.
 */
public abstract class GoalFormKeys {
    /**
     * The ints are fixed per field and all differ here. Reusing one for a second field would give
     * two keys the same number.
     */
    public static final ComposableLambda composableAddGoalTitle = ComposableLambdaKt.composableLambdaInstance(484796031, false, GoalFormLambda.addGoalTitle);
    public static final ComposableLambda composableSheetContent2 = ComposableLambdaKt.composableLambdaInstance(-1889117736, false, GoalSheetLambda.sheetContent2);
    public static final ComposableLambda composableSheetContent5 = ComposableLambdaKt.composableLambdaInstance(-1460735781, false, GoalSheetLambda.sheetContent5);
    public static final ComposableLambda composableSheetContent6 = ComposableLambdaKt.composableLambdaInstance(910981085, false, GoalSheetLambda.sheetContent6);
    public static final ComposableLambda composableRemoveGoalPrompt = ComposableLambdaKt.composableLambdaInstance(-949389854, false, GoalFormLambda.removeGoalPrompt);
    public static final ComposableLambda composableSheetContent7 = ComposableLambdaKt.composableLambdaInstance(-1822788874, false, GoalSheetLambda.sheetContent7);
    public static final ComposableLambda composableSheetContent8 = ComposableLambdaKt.composableLambdaInstance(376548519, false, GoalSheetLambda.sheetContent8);
    public static final ComposableLambda composableSheetContent9 = ComposableLambdaKt.composableLambdaInstance(-1297886960, false, GoalSheetLambda.sheetContent9);
    public static final ComposableLambda composableSheetContent10 = ComposableLambdaKt.composableLambdaInstance(1032990777, false, GoalSheetLambda.sheetContent10);
    /**
     * Field order is not index order; sheetContent1 is declared after 10. Each field names its
     * lambda directly, so order does not matter.
     */
    public static final ComposableLambda composableSheetContent1 = ComposableLambdaKt.composableLambdaInstance(84938811, false, GoalSheetLambda.sheetContent1);
    public static final ComposableLambda composableAmountLabel = ComposableLambdaKt.composableLambdaInstance(64317531, false, GoalFormLambda.amountLabel);
    public static final ComposableLambda composablePurposePrompt = ComposableLambdaKt.composableLambdaInstance(1852669256, false, GoalFormLambda.purposePrompt);
    public static final ComposableLambda composablePurposeExample = ComposableLambdaKt.composableLambdaInstance(-1490466201, false, GoalFormLambda.purposeExample);
    public static final ComposableLambda composableTargetAmountLabel = ComposableLambdaKt.composableLambdaInstance(62301823, false, GoalFormLambda.targetAmountLabel);
    public static final ComposableLambda composableInitialZero = ComposableLambdaKt.composableLambdaInstance(-55334946, false, GoalFormLambda.initialZero);
    public static final ComposableLambda composableSavedSoFarLabel = ComposableLambdaKt.composableLambdaInstance(-2020249536, false, GoalFormLambda.savedSoFarLabel);
    public static final ComposableLambda composableZeroAmount = ComposableLambdaKt.composableLambdaInstance(-2137886305, false, GoalFormLambda.zeroAmount);
    public static final ComposableLambda composablePlannedSavingLabel = ComposableLambdaKt.composableLambdaInstance(192166401, false, GoalFormLambda.plannedSavingLabel);
    public static final ComposableLambda composableZeroPlaceholder = ComposableLambdaKt.composableLambdaInstance(74529632, false, GoalFormLambda.zeroPlaceholder);
    public static final ComposableLambda composableSheetContent3 = ComposableLambdaKt.composableLambdaInstance(-778652017, false, GoalSheetLambda.sheetContent3);
    public static final ComposableLambda composableSheetContent4 = ComposableLambdaKt.composableLambdaInstance(657279686, false, GoalSheetLambda.sheetContent4);

    /** The remove-goal dialog's confirm label. */
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(-949389853, false, app.expense.ActionButtonContent.REMOVE);
    /** The contribution dialog's confirm label ("Add"), under the name PositiveAmountButton gives it. */
    public static final ComposableLambda zeroPlaceholderKey = composableSheetContent10;
    /** The contribution dialog's dismiss label ("Cancel"), under the name ThemedContentLambda gives it. */
    public static final ComposableLambda iconContent = composableSheetContent1;
}
