/*
 * Builds a SeriesBuilder from the items and, when invoked as a suspend function, hands it to the
 * repository's runForKey.
 */
package app.charts

import app.chart.ranges.SyncCoordinator
import app.chart.ranges.runForKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataLoadLambda (
    private val repository: SyncCoordinator,
    private val items: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val builder = SeriesBuilder(items, logoTransform = 0)
        // The work runs on Dispatchers.Default, and invoke suspends until it finishes.
        withContext(Dispatchers.Default) { repository.runForKey(builder) }
    }
}
