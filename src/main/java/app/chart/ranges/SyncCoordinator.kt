/*
 * Holds shared chart state: a range, a count, a series, a MapWrapper, a Mutex, and ChartPoint
 * entries keyed by any object. It runs update work on a dispatcher taken from the caller's
 * coroutine context. Both suspend methods use Dispatchers.Unconfined when a RangeContextKey
 * element is present and Dispatchers.Default otherwise. They then hand off to updatePoint or
 * submitUpdateBlock.
 */
package app.chart.ranges

import app.flow.CancelJobsSuspend
import app.flow.DispatchLambda
import app.flow.ModelLaunchLambda
import app.flow.ProgressSuspend
import app.gesture.ComposeCallback
import app.store.MapWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

class SyncCoordinator {
    var range: ItemRange? = null
    var count: Int? = null
    var series: List<Any?> = emptyList()
    var wrapper: MapWrapper = MapWrapper()
    val refreshInterval = Mutex()
    /**
     * Only keys present here get updated by runForKey. Other keys are ignored.
     */
    val recentItems = ConcurrentHashMap<Any, ChartPoint>()

    suspend fun runForKey(
        key: Any,
        windowEnd: Float,
        gateUpdate: ItemRange?,
        windowRadius: UpdateTarget,
    ) {
        // Returns before any dispatcher switch when the key has no entry, so an unknown key costs
        // nothing.
        val entry = recentItems[key] ?: return
        // Stay on the caller's thread when the range context is present, otherwise move to Default.
        withContext(
            if (coroutineContext[RangeContextKey.Key] != null) Dispatchers.Unconfined
            else Dispatchers.Default
        ) {
            updatePoint(entry, windowEnd, gateUpdate, windowRadius)
        }
    }

    suspend fun submitUpdate(
        unit: UUID,
        mapWrapper: CancelJobsSuspend,
        publishChartKey: ModelLaunchLambda,
        async: DispatchLambda,
        onComplete: ProgressSuspend,
        coroutineScope: MapWrapper,
        success: ComposeCallback?,
        coroutineScope2: DispatchLambda,
    ) {
        // The same dispatcher rule as runForKey. Unconfined keeps running in the caller's thread
        // until the first suspension.
        withContext(
            if (coroutineContext[RangeContextKey.Key] != null) Dispatchers.Unconfined
            else Dispatchers.Default
        ) {
            // Every argument is forwarded unchanged, by name.
            submitUpdateBlock(
                unit = unit,
                mapWrapper = mapWrapper,
                publishChartKey = publishChartKey,
                async = async,
                onComplete = onComplete,
                coroutineScope = coroutineScope,
                success = success,
                coroutineScope2 = coroutineScope2,
            )
        }
    }
}
