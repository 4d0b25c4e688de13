/*
 * Callback that takes a model transform and starts one of two coroutines in [scope], then records
 * the new job in a shared box so other code can cancel it later. A reclassify task runs when an
 * animation state exists, the preamble load is not skipped, and either a model is already loaded
 * or loading has failed. In that case the load is first marked as cancelled by a new gesture.
 * Otherwise a fresh fetch is started.
 */
package app.flow

import app.animation.AnimationState
import app.chart.SessionManager
import app.compose.keys.ResultState
import app.store.MapWrapper
import app.util.ValueHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ModelLaunchLambda(
    val state: AnimationState?,
    val skipPreambleLoad: Boolean,
    val stateHolder: ResultState,
    val hasFailed: Boolean,
    val loadCancelledByNewGesture: Ref.BooleanRef,
    val transformModelJob: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val fetchJobRef: Ref.ObjectRef<Job?>,
    val transformInProgress: Ref.BooleanRef,
    val retryJobRef: Ref.ObjectRef<Job?>,
    val sessionRef: ValueHolder<SessionManager>,
) : (suspend (MapWrapper, Float) -> Unit) -> Unit {
    override fun invoke(transformModel: suspend (MapWrapper, Float) -> Unit) {
        if (state != null && !skipPreambleLoad && (stateHolder.snapshotState.value.model != null || hasFailed)) {
            loadCancelledByNewGesture.element = true
            val job = scope.launch(
                block = ReclassifyContinuation(
                    state,
                    loadCancelledByNewGesture,
                    transformInProgress,
                    retryJobRef,
                    scope,
                    fetchJobRef,
                    transformModel,
                    sessionRef,
                ),
            )
            transformModelJob.element = job
        } else {
            // This path leaves transformModelJob untouched and overwrites any job already held in
            // fetchJobRef.
            fetchJobRef.element = scope.launch(block = ExpenseViewModel(transformModel, sessionRef))
        }
    }
}
