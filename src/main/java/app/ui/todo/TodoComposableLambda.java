/*
 * One Function2 class backing seven static composable bodies; the index given to the constructor
 * picks the branch that invoke runs. Each branch casts its arguments to a Composer and a
 * changed-flags int. It skips the whole group when those flags report no change and the composer
 * is skipping, and otherwise emits one fixed Icon or Text. The instances are built once in the
 * static block and handed out as constants. Only the index, not the field name, decides what each
 * instance draws.
 */
package app.ui.todo;

import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TodoComposableLambda implements Function2 {
    /**
     * Shared instances: hold these rather than constructing new ones, so every use sees the same
     * index-to-output mapping.
     */
    public static final TodoComposableLambda addTodoLabel;
    public static final TodoComposableLambda amountLabel;
    public static final TodoComposableLambda dueDatePlaceholder;
    public static final TodoComposableLambda notesLabel;
    public static final TodoComposableLambda titleHint;
    public static final TodoComposableLambda titleLabel;
    public static final TodoComposableLambda zeroAmount;

    public TodoComposableLambda(int i) {
        this.caseIndex = i;
    }

    static {
        // Index to output: 0 the add icon, 1 the "Due on the 5th" example, 2 the amount label, 3
        // the text "0", 4 "Title", 5 the "Pay rent" example, 6 "Notes (optional)".
        addTodoLabel = new TodoComposableLambda(0);
        dueDatePlaceholder = new TodoComposableLambda(1);
        amountLabel = new TodoComposableLambda(2);
        zeroAmount = new TodoComposableLambda(3);
        titleLabel = new TodoComposableLambda(4);
        titleHint = new TodoComposableLambda(5);
        notesLabel = new TodoComposableLambda(6);
    }

    /**
     * Selects the branch in invoke; every value outside 0 to 5 falls to the default branch and
     * shows the notes label.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object composerObj, Object it) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) it).intValue();
                // Only the low two bits of changed are tested: when they equal 2 and the composer
                // is skipping, the previous output is kept through skipToGroupEnd instead of being
                // emitted again.
                int i = changed & 3;
                if (i == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeCalls.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE), "Add todo", null, 0L, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) it).intValue();
                int i3 = changed2 & 3;
                if (i3 == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Every text branch makes the same Text call shape, with only the string
                    // changing; all other parameters take the defaults chosen by the trailing
                    // mask.
                    ComposeCalls.Text("e.g. Due on the 5th, ping landlord first", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) it).intValue();
                int i4 = changed3 & 3;
                if (i4 == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Amount (\u20b9, optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                int changed4 = ((Number) it).intValue();
                int i5 = changed4 & 3;
                if (i5 == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Shows a literal "0", placed in an input field's placeholder or label slot by
                    // whoever uses this instance.
                    ComposeCalls.Text("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                int changed5 = ((Number) it).intValue();
                int i6 = changed5 & 3;
                if (i6 == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Title", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                int changed6 = ((Number) it).intValue();
                int i7 = changed6 & 3;
                if (i7 == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("e.g. Pay rent, Call plumber", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            // Reached for index 6 (notesLabel) and for any other index not listed above.
            default:
                Composer composer7 = (Composer) composerObj;
                int changed7 = ((Number) it).intValue();
                int i8 = changed7 & 3;
                if (i8 == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeCalls.Text("Notes (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
