package app.recurring.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.todo.TodoUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class DetectionActionContent implements Function2 {
    public final Function5 content;
    public final int mode;

    public DetectionActionContent(final Function5 content, final int mode, final int kind) {
        this.mode = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // The branch depends on the instance's mode, not on the call.
        final int i = this.mode;
        final Composer composer = (Composer)p0;
        switch (i) {
            case 0: {
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BillScreens.CategoryPicker(this.content, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                final int n3 = RecomposeScopeImplKt.updateChangedFlags(1);
                TodoUi.render(this.content, composer, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
