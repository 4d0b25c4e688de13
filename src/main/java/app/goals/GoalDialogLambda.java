package app.goals;

import app.lambdas.Y3_2;

import com.pritalia.app.data.local.GoalEntity;

import composeruntime.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures one goal. Index 0 builds the "Add to" title and every other index builds the removal
 * warning.
 */
public final class GoalDialogLambda implements Function2 {

    public final int $ReceiverIndex;

    public final GoalEntity $goal;

    public GoalDialogLambda(GoalEntity entity, int index) {
        $ReceiverIndex = index;
        $goal = entity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch ($ReceiverIndex) {
            case 0:
                L_2 $composer = (L_2) composer;
                int $changed = ((Number) changed).intValue();
                if ((($changed & 3) == 2 && $composer.F()) == false) {
                    Y3_2.b("Add to “" + $goal.getName() + "”", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.W();
                }
                return Unit.INSTANCE;
            default:
                L_2 $composer2 = (L_2) composer;
                int $changed2 = ((Number) changed).intValue();
                if ((($changed2 & 3) == 2 && $composer2.F()) == false) {
                    Y3_2.b("“" + $goal.getName() + "” will be removed. This can't be undone.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.W();
                }
                return Unit.INSTANCE;
        }
    }
}
