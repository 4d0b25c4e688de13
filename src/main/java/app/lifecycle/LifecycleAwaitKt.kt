package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle is at least STARTED; the observer is always removed afterwards.
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val o = StartedObserver(continuation)
            // Stored before addObserver so the finally block can remove it even if the wait
            // resumes or is cancelled at once.
            observer = o
            addObserver(o)
        }
    } finally {
        // Runs on resume and on cancellation alike.
        observer?.let { removeObserver(it) }
    }
}
