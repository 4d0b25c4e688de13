/*
 * Collects the goal screen's composable bodies from GoalFormLambda and GoalSheetLambda as static
 * constants. Each body is wrapped with a numeric key and a false flag, and three more fields near
 * the end expose bodies under other names.
 */
package app.goals;

import s0.e_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The class declares only static fields and is abstract, so it cannot itself be instantiated and
 * serves purely as a holder.
 */
public abstract class GoalFormKeys {
    /**
     * Static fields initialize in declaration order when this class is first accessed. The aliases
     * near the end read composableSheetContent10 and composableSheetContent1, so they must stay
     * below those fields or they would capture null.
     */
    public static final e_2 composableAddGoalTitle = new e_2(false, 484796031, GoalFormLambda.addGoalTitle);
    public static final e_2 composableSheetContent2 = new e_2(false, -1889117736, GoalSheetLambda.sheetContent2);
    public static final e_2 composableSheetContent5 = new e_2(false, -1460735781, GoalSheetLambda.sheetContent5);
    public static final e_2 composableSheetContent6 = new e_2(false, 910981085, GoalSheetLambda.sheetContent6);
    /**
     * Wraps GoalFormLambda index 10, which reaches that class's default branch and shows "Remove
     * this goal?".
     */
    public static final e_2 composableRemoveGoalPrompt = new e_2(false, -949389854, GoalFormLambda.removeGoalPrompt);
    public static final e_2 composableSheetContent7 = new e_2(false, -1822788874, GoalSheetLambda.sheetContent7);
    public static final e_2 composableSheetContent8 = new e_2(false, 376548519, GoalSheetLambda.sheetContent8);
    public static final e_2 composableSheetContent9 = new e_2(false, -1297886960, GoalSheetLambda.sheetContent9);
    public static final e_2 composableSheetContent10 = new e_2(false, 1032990777, GoalSheetLambda.sheetContent10);
    /**
     * This object is also published below as iconContent, and composableSheetContent10 as
     * zeroPlaceholderKey. Each alias holds the same instance, so both names refer to one object.
     */
    public static final e_2 composableSheetContent1 = new e_2(false, 84938811, GoalSheetLambda.sheetContent1);
    public static final e_2 composableAmountLabel = new e_2(false, 64317531, GoalFormLambda.amountLabel);
    public static final e_2 composablePurposePrompt = new e_2(false, 1852669256, GoalFormLambda.purposePrompt);
    public static final e_2 composablePurposeExample = new e_2(false, -1490466201, GoalFormLambda.purposeExample);
    public static final e_2 composableTargetAmountLabel = new e_2(false, 62301823, GoalFormLambda.targetAmountLabel);
    /**
     * composableInitialZero, composableZeroAmount and composableZeroPlaceholder wrap indices 5, 7
     * and 9 respectively, and all three display the same "0".
     */
    public static final e_2 composableInitialZero = new e_2(false, -55334946, GoalFormLambda.initialZero);
    public static final e_2 composableSavedSoFarLabel = new e_2(false, -2020249536, GoalFormLambda.savedSoFarLabel);
    public static final e_2 composableZeroAmount = new e_2(false, -2137886305, GoalFormLambda.zeroAmount);
    public static final e_2 composablePlannedSavingLabel = new e_2(false, 192166401, GoalFormLambda.plannedSavingLabel);
    public static final e_2 composableZeroPlaceholder = new e_2(false, 74529632, GoalFormLambda.zeroPlaceholder);
    public static final e_2 composableSheetContent3 = new e_2(false, -778652017, GoalSheetLambda.sheetContent3);
    public static final e_2 composableSheetContent4 = new e_2(false, 657279686, GoalSheetLambda.sheetContent4);

    /** The remove-goal dialog's confirm label. */
    public static final ComposableLambda buttonContent = ComposableLambdaKt.composableLambdaInstance(-949389853, false, app.expense.ActionButtonContent.REMOVE);
    /** The contribution dialog's confirm label ("Add"), under the name PositiveAmountButton gives it. */
    public static final ComposableLambda zeroPlaceholderKey = composableSheetContent10;
    /** The contribution dialog's dismiss label ("Cancel"), under the name ThemedContentLambda gives it. */
    public static final e_2 iconContent = composableSheetContent1;
}
