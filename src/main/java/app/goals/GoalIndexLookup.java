/*
 * Reads the list element at a boxed integer position, then discards it and returns null, for any
 * of its branch indices. The callback's only observable effect is List.get, which throws for a
 * position outside 0 to size minus one.
 */
package app.goals;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GoalIndexLookup implements Function1 {

    public final int $ReceiverIndex;

    public final List goalsList$inlined;

    public GoalIndexLookup(List list, int index) {
        $ReceiverIndex = index;
        goalsList$inlined = list;
    }

    @Override
    public final Object invoke(Object index) {
        // All five branches act identically: each unboxes the argument, calls get and returns
        // null. The index only decides which case runs.
        switch ($ReceiverIndex) {
            case 0:
                int it = ((Number) index).intValue();
                this.goalsList$inlined.get(it);
                return null;
            case 1:
                int it2 = ((Number) index).intValue();
                this.goalsList$inlined.get(it2);
                return null;
            case 2:
                int it3 = ((Number) index).intValue();
                this.goalsList$inlined.get(it3);
                return null;
            case 3:
                int it4 = ((Number) index).intValue();
                this.goalsList$inlined.get(it4);
                return null;
            default:
                int it5 = ((Number) index).intValue();
                this.goalsList$inlined.get(it5);
                return null;
        }
    }
}
