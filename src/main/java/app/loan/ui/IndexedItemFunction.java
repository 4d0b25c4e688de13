/*
 * Wraps an ArrayList as a Function1 that takes a Number index, reads the element at that index and
 * returns null. Its only visible effect is the exception that get or the cast can throw:
 * IndexOutOfBoundsException for an index outside 0..size−1, and ClassCastException for an argument
 * that is not a Number. The caseIndex given at construction picks a switch branch, but every
 * branch, including default, does the same read.
 */
package app.loan.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Reads the item at the given index and yields null.
public final class IndexedItemFunction implements Function1 {
    /**
     * Any int is accepted. Values outside 0..11 fall to the default branch, which behaves like the
     * numbered ones.
     */
    public final int caseIndex;
    public final ArrayList items;

    public IndexedItemFunction(int i, ArrayList list) {
        this.caseIndex = i;
        this.items = list;
    }

    /** For a filtered list, which is an ArrayList at run time. */
    public IndexedItemFunction(int i, java.util.List list) {
        // The cast throws ClassCastException when the list is any other List type. A cast makes no
        // copy, so invoke sees later changes to the list.
        this(i, (ArrayList) list);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // intValue truncates a non-integral Number, so 2.9 reads index 2. A Long above
                // Integer.MAX_VALUE is narrowed by dropping its high bits.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.items.get(intValue10);
                return null;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                return null;
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                return null;
            default:
                int intValue13 = ((Number) obj).intValue();
                this.items.get(intValue13);
                return null;
        }
    }
}
