package app.goals;

import app.compiled.ComposeCalls;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The goals screen's fixed button labels and list item, one shared instance per slot (GoalFormKeys
 * wraps each). Button contents are called with their RowScope, the list item with its
 * LazyItemScope; the scope is not read.
 */
public final class GoalSheetLambda implements Function2, Function3 {
    /** The contribution dialog's dismiss label. */
    public static final GoalSheetLambda sheetContent1 = new GoalSheetLambda("Cancel");
    /** The list's item while there are no goals. */
    public static final GoalSheetLambda sheetContent2 = new GoalSheetLambda("No goals yet");
    /** The add / edit form's dismiss label. */
    public static final GoalSheetLambda sheetContent3 = new GoalSheetLambda("Cancel");
    /** The add / edit form's confirm label. */
    public static final GoalSheetLambda sheetContent4 = new GoalSheetLambda("Save");
    /** The removal dialog's confirm label. */
    public static final GoalSheetLambda sheetContent5 = new GoalSheetLambda("Remove");
    /** The removal dialog's dismiss label. */
    public static final GoalSheetLambda sheetContent6 = new GoalSheetLambda("Cancel");
    /** A goal card's button labels. */
    public static final GoalSheetLambda sheetContent7 = new GoalSheetLambda("Add money");
    public static final GoalSheetLambda sheetContent8 = new GoalSheetLambda("Edit");
    public static final GoalSheetLambda sheetContent9 = new GoalSheetLambda("Delete");
    /** The contribution dialog's confirm label. */
    public static final GoalSheetLambda sheetContent10 = new GoalSheetLambda("Add");

    public final String text;

    public GoalSheetLambda(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        if ((($changed & 3) == 2 && $composer.getSkipping()) == false) {
            ComposeCalls.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        if ((($changed & 0x11) == 16 && $composer.getSkipping()) == false) {
            ComposeCalls.Text(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
