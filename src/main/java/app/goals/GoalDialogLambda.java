/*
 * Renders one of two dialog texts that quote the captured goal's name. The index fixed at
 * construction picks which: 0 gives the "Add to" title, and any other index gives the removal
 * warning.
 */
package app.goals;

import app.compiled.ComposeCalls;
import androidx.compose.runtime.Composer;

import com.pritalia.app.data.local.GoalEntity;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalDialogLambda implements Function2 {

    public final int $ReceiverIndex;

    public final GoalEntity $goal;

    public GoalDialogLambda(GoalEntity entity, int index) {
        $ReceiverIndex = index;
        $goal = entity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only index 0 has its own case. Any other value falls to default, so a caller passing 1
        // and one passing 5 both get the removal warning.
        switch ($ReceiverIndex) {
            case 0:
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                // Text is emitted unless the low two bits of the changed flags equal 2 and the
                // composer reports it may skip. In that case skipToGroupEnd keeps what the
                // previous composition emitted. Both paths return Unit, which the Function2
                // contract needs.
                if ((($changed & 3) == 2 && $composer.getSkipping()) == false) {
                    ComposeCalls.Text("Add to “" + $goal.getName() + "”", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) changed).intValue();
                if ((($changed2 & 3) == 2 && $composer2.getSkipping()) == false) {
                    ComposeCalls.Text("“" + $goal.getName() + "” will be removed. This can't be undone.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 0, 0, 262142);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
