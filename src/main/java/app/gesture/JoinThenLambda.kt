/*
 * Runs the runner's suspend action only after the job finishes.
 */
package app.gesture

import kotlinx.coroutines.Job

suspend fun JoinThenLambda(job: Job, action: ActionRunner) {
    job.join()
    action.runActionSuspend()
}
