/*
 * Selects a goal by writing the captured goal into a shared MutableState when invoked. Both branch
 * indices do the same, and readers of that state recompose with the new value.
 */
package app.goals;

import com.pritalia.app.data.local.GoalEntity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoalSelectAction implements Function0 {

    public final int $ReceiverIndex;

    public final GoalEntity $goal;

    public final MutableState goalState$delegate;

    public GoalSelectAction(GoalEntity entity, MutableState state, int index) {
        $ReceiverIndex = index;
        $goal = entity;
        goalState$delegate = state;
    }

    @Override
    public final Object invoke() {
        switch ($ReceiverIndex) {
            case 0:
                this.goalState$delegate.setValue($goal);
                return Unit.INSTANCE;
            default:
                this.goalState$delegate.setValue($goal);
                return Unit.INSTANCE;
        }
    }
}
