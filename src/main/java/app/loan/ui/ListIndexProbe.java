/*
 * Wraps a list and, when invoked with a Number index, reads the element at that index and discards
 * it, always returning null. All thirty branches of the switch (kinds 0 to 28 and the default) do
 * the same thing, so kind does not change the result. The only effect of a call is the get itself,
 * which for standard List implementations throws IndexOutOfBoundsException when the index is
 * negative or not below the size.
 */
package app.loan.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexProbe implements Function1 {
    /**
     * Any int is accepted; values outside 0..28 fall to the default branch, which behaves
     * identically.
     */
    public final int kind;
    /**
     * Held by reference, so later changes to the list are seen by subsequent calls.
     */
    public final List items;

    public ListIndexProbe(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Number and truncated by intValue, so 2.9 reads index 2.
                // A non-Number argument fails the cast, and a null argument fails at intValue with
                // NullPointerException.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            case 8:
                this.items.get(((Number) obj).intValue());
                return null;
            case 9:
                this.items.get(((Number) obj).intValue());
                return null;
            case 10:
                this.items.get(((Number) obj).intValue());
                return null;
            case 11:
                this.items.get(((Number) obj).intValue());
                return null;
            case 12:
                this.items.get(((Number) obj).intValue());
                return null;
            case 13:
                this.items.get(((Number) obj).intValue());
                return null;
            case 14:
                this.items.get(((Number) obj).intValue());
                return null;
            case 15:
                this.items.get(((Number) obj).intValue());
                return null;
            case 16:
                this.items.get(((Number) obj).intValue());
                return null;
            case 17:
                this.items.get(((Number) obj).intValue());
                return null;
            case 18:
                this.items.get(((Number) obj).intValue());
                return null;
            case 19:
                this.items.get(((Number) obj).intValue());
                return null;
            case 20:
                this.items.get(((Number) obj).intValue());
                return null;
            case 21:
                this.items.get(((Number) obj).intValue());
                return null;
            case 22:
                this.items.get(((Number) obj).intValue());
                return null;
            case 23:
                this.items.get(((Number) obj).intValue());
                return null;
            case 24:
                this.items.get(((Number) obj).intValue());
                return null;
            case 25:
                this.items.get(((Number) obj).intValue());
                return null;
            case 26:
                this.items.get(((Number) obj).intValue());
                return null;
            case 27:
                this.items.get(((Number) obj).intValue());
                return null;
            case 28:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                // This is the same read as every numbered case, and returning null means callers
                // receive no item from this function.
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
