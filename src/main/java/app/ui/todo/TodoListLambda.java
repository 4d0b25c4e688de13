package app.ui.todo;

import com.pritalia.app.data.local.TodoItemEntity;

import app.compose.ComposeBridge;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

// Item content for the lazy todo lists; kind picks the card layout and the callbacks it gets.
public final class TodoListLambda implements Function4 {
    public final int kind;
    /**
     * Read with get(index), so it must hold at least as many entries as the lazy list reports, or
     * ArrayList throws IndexOutOfBoundsException.
     */
    public final ArrayList todos;
    public final TodoViewModel callbacks;

    public TodoListLambda(ArrayList arrayList, TodoViewModel todoViewModel, int i) {
        this.kind = i;
        this.todos = arrayList;
        this.callbacks = todoViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // When the caller gave no state for the item scope (bits 6 clear), compare it now:
                // 4 marks it changed, 2 unchanged.
                if ((changed & 6) == 0) {
                    i = changed | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    i = changed;
                }
                // Same check for the index in the next bit pair, with 32 meaning changed and 16
                // unchanged.
                if ((changed & 48) == 0) {
                    i2 = i | (composer.changed(index) ? 32 : 16);
                } else {
                    i2 = i;
                }
                // The body is skipped only when the masked bits show both inputs unchanged; in
                // that case skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    // The lookup happens only when the body runs, so a skipped item never reads
                    // the list.
                    TodoItemEntity todo = (TodoItemEntity) this.todos.get(index);
                    // Replace groups with fixed keys give each remember block its own slot, so the
                    // two cached callbacks cannot swap values.
                    composer.startReplaceGroup(1051166719);
                    composer.startReplaceGroup(311005775);
                    // Uses | rather than || so both changed checks always run and record their
                    // values in the composer, keeping its stored slots in step.
                    boolean changed2 = composer.changedInstance(this.callbacks) | composer.changed(todo);
                    Object remembered = composer.rememberedValue();
                    if (changed2 || remembered == Composer.Companion.getEmpty()) {
                        // Action code 3 becomes the card's onComplete and code 4 below becomes its
                        // onEdit.
                        remembered = new TodoItemAction(this.callbacks, todo, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onComplete = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(311008293);
                    boolean changed3 = composer.changedInstance(this.callbacks) | composer.changed(todo);
                    Object remembered2 = composer.rememberedValue();
                    if (changed3 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new TodoItemAction(this.callbacks, todo, 4);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onEdit = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // The modifier comes from ComposeBridge.animateItem applied to this item's
                    // scope, so each card is tied to its own lazy item.
                    TodoUi.todoCard(todo, onComplete, onEdit, ComposeBridge.animateItem(itemScope, Modifier.Companion), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed5 = ((Number) obj4).intValue();
                if ((changed5 & 6) == 0) {
                    i = changed5 | (composer2.changed(itemScope2) ? 4 : 2);
                } else {
                    i = changed5;
                }
                if ((changed5 & 48) == 0) {
                    i2 = i | (composer2.changed(index2) ? 32 : 16);
                } else {
                    i2 = i;
                }
                if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
                    TodoItemEntity todo2 = (TodoItemEntity) this.todos.get(index2);
                    composer2.startReplaceGroup(1051841620);
                    composer2.startReplaceGroup(311025831);
                    boolean changed6 = composer2.changedInstance(this.callbacks) | composer2.changed(todo2);
                    Object remembered3 = composer2.rememberedValue();
                    if (changed6 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new TodoItemAction(this.callbacks, todo2, 0);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Function0 onComplete2 = (Function0) remembered3;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(311027173);
                    boolean changed7 = composer2.changedInstance(this.callbacks) | composer2.changed(todo2);
                    Object remembered4 = composer2.rememberedValue();
                    if (changed7 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new TodoItemAction(this.callbacks, todo2, 1);
                        composer2.updateRememberedValue(remembered4);
                    }
                    Function0 onEdit2 = (Function0) remembered4;
                    composer2.endReplaceGroup();
                    TodoUi.todoItemRow(todo2, onComplete2, onEdit2, ComposeBridge.animateItem(itemScope2, Modifier.Companion), composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
