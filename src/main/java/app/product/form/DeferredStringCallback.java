/*
 * Defers one call of a one-argument callback with a string fixed at construction, so the pair can
 * be handed around as a no-argument action.
 */
package app.product.form;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Captured once at construction; each run passes this same reference.
     */
    public final String value;

    public DeferredStringCallback(Function1 function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, does the same thing: it passes value to callback and
        // returns Unit. kind only chooses which of the identical cases runs.
        switch (kind) {
            case 0:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
