/*
 * Wraps a one-argument callback as a no-argument function that calls it with a value chosen by an
 * integer kind: null for kinds 0 and 2, false for kind 1, and an empty string for any other kind.
 */
package app.tax.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KindDispatch implements Function0 {
    public final int kind;
    public final Function1 callback;

    public KindDispatch(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 make the same call; every branch returns Unit once the callback has run.
        switch (this.kind) {
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke("");
                return Unit.INSTANCE;
        }
    }
}
