/*
 * Orders RankedCard objects by estimatedRewardValueInr with the larger value first, by passing b
 * before a to GoalScreenHelpers.compareNullable and so reversing that helper's order.
 */
package app.mall;

import app.ui.screens2.GoalScreenHelpers;
import java.util.Comparator;

public final class DescendingComparator implements Comparator {

    // Highest estimated reward first.
    @Override
    public final int compare(Object a, Object b) {
        return GoalScreenHelpers.compareNullable(((RankedCard) b).estimatedRewardValueInr, ((RankedCard) a).estimatedRewardValueInr);
    }
}
