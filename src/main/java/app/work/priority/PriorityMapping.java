/*
 * Keeps a fixed two-way mapping between three d_2 priorities and the ints 0, 1 and 2. The HashMap
 * is filled first and the SparseArray is derived from it, so the two stay exact inverses. toValue
 * and toPriority read them and throw on anything that is not mapped.
 */
package app.work.priority;

import a4.d_2;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray<d_2> sparseArray = new SparseArray<>();
        priorityByValue = sparseArray;
        HashMap<d_2, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(d_2.DEFAULT, 0);
        hashMap.put(d_2.VERY_LOW, 1);
        hashMap.put(d_2.HIGHEST, 2);
        // HashMap iteration order is unspecified, so keys may reach append out of order.
        // SparseArray.append falls back to an ordered insert in that case, so lookups still work.
        for (d_2 priority : hashMap.keySet()) {
            sparseArray.append(hashMap.get(priority).intValue(), priority);
        }
    }

    public static int toValue(d_2 priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reached only for a priority that is not among the three put above, including null.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Example: 2 gives HIGHEST, while 3 or -1 is absent from the array and throws
     * IllegalArgumentException.
     */
    public static d_2 toPriority(int i) {
        d_2 priority = (d_2) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(i0.s0_2.e(i, "Unknown Priority for value "));
    }
}
