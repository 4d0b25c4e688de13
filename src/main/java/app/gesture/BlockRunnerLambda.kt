/*
 * Passes the runner and a ChangeEvent built from the state's position to the block.
 */
package app.gesture

import geometry.ChangeEvent
import pointer.GestureState

suspend fun BlockRunnerLambda(
    block: suspend (ActionRunner, ChangeEvent) -> Unit,
    scope: ActionRunner,
    state: GestureState,
) {
    block(scope, ChangeEvent(state.position))
}
