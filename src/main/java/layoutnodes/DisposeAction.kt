package layoutnodes

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * What a DisposableEffect that added a lifecycle observer returns: on dispose, [second] (the
 * observer) is removed from [first] (the lifecycle owner). The app's kinds (2, 6 and 7 from
 * ComposeCallback, 8 to 10 from TodoUpsertContinuation) all do this.
 */
class DisposeAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
    }
}
