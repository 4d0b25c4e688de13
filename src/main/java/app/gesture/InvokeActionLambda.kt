/*
 * Forwards a suspend call to the runner's runAction.
 */
package app.gesture

suspend fun InvokeActionLambda(action: ActionRunner) {
    action.runAction()
}
