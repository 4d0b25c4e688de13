/*
 * Comparator that lets a delegate decide first and breaks its ties with integer priorities looked
 * up by name in an insertion-ordered map. Every compared element must be a String, because
 * elements are cast for the lookup.
 */
package app.insights;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class SeriesOrdering implements Comparator {
    public final Comparator delegate;
    public final LinkedHashMap priorityByName;

    public SeriesOrdering(
        Comparator delegate,
        LinkedHashMap priorityByName
    ) {
        this.delegate = delegate;
        this.priorityByName = priorityByName;
    }

    // Falls back to the stored priority when the delegate treats both as equal; unknown names sort last.
    public int compare(Object a, Object b) {
        int delegateResult = this.delegate.compare(a, b);
        if (delegateResult != 0) {
            return delegateResult;
        } else {
            Integer firstPriority = (Integer) this.priorityByName.get((String) a);
            if (firstPriority == null) {
                firstPriority = Integer.MAX_VALUE;
            }

            Integer secondPriority = (Integer) this.priorityByName.get((String) b);
            if (secondPriority == null) {
                secondPriority = Integer.MAX_VALUE;
            }

            // Lower numbers sort first: priorities 2 and 5 give a negative result. Two unknown
            // names both become Integer.MAX_VALUE and compare as 0.
            return ComparisonsKt.compareValues(firstPriority, secondPriority);
        }
    }
}
