/*
 * Click action that calls the stored change callback with the negation of the stored boolean; for
 * example, a stored true sends false.
 */
package L;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class h_2 implements Function0 {
    public final int a;
    public final Function1 b;
    public final boolean c;

    public h_2(Function1 onValueChange, boolean value, int kind) {
        this.a = kind;
        this.b = onValueChange;
        this.c = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing, so kind never changes the outcome. The boolean is
        // captured at construction and is not read again afterwards.
        switch (a) {
            case 0:
                Boolean toggled = Boolean.valueOf(!this.c);
                this.b.invoke(toggled);
                return Unit.INSTANCE;
            default:
                Boolean toggledAgain = Boolean.valueOf(!this.c);
                this.b.invoke(toggledAgain);
                return Unit.INSTANCE;
        }
    }
}
