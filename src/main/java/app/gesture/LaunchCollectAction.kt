/*
 * Starts a ChannelWatcher coroutine, then collects gestures from the GestureScope, and both share
 * the same ChannelHolder.
 */
package app.gesture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import pointer.GestureScope

class LaunchCollectAction(
    val scope: GestureScope,
    val dispatcher: ChannelHolder,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // With UNDISPATCHED the watcher runs at once in the caller's thread up to its first
        // suspension, so it is running before collectGestures starts.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ChannelWatcher(dispatcher, null) as suspend CoroutineScope.() -> Unit
        )
        val collector = GestureCollector(dispatcher, coroutineScope, null)
        ScopeCoroutines.collectGestures(scope, collector)
    }
}
