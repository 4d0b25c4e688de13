package app.flow

import app.session.SessionManager
import app.util.ValueHolder
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun cancelAndRetryCoroutine(
    jobRef: Ref.ObjectRef<Job?>,
    onUpdate: suspend (UUID, Float) -> Unit,
    holder: ValueHolder,
    value: Float,
    inProgress: Ref.BooleanRef
) {
    // Wait for the previous job to finish cancelling before sending the new value
    val job = jobRef.element
    if (job != null) {
        job.cancelAndJoin()
    }
    // Read after the join, so the id comes from holder.value as it is once the old job is done.
    val sessionId = (holder.value as SessionManager).sessionId
    onUpdate(sessionId, value)
    // Stays true if cancelAndJoin or onUpdate throws, including cancellation of this coroutine.
    inProgress.element = false
}
