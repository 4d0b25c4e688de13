package app.ui.todo;

import app.compose.ComposeBridge;
import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import androidx.compose.material.icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TodoRowLambda implements Function2 {
    public final int kind;
    public final TodoTemplate labels;

    public TodoRowLambda(TodoTemplate todoTemplate, int i) {
        this.kind = i;
        this.labels = todoTemplate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // An inverted form of the usual skip test: draw unless the flags report no change
                // and the composer is able to skip.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeCalls.Text(this.labels.getLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A null content description, so the icon carries no text of its own and the
                    // label beside it does the describing.
                    ComposeCalls.Icon(this.labels.getIcon(), (String) null, ComposeBridge.size(Modifier.Companion, 18), 0L, composer2, 432, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
