/*
 * Sends the current session id and value to onUpdate, then clears inProgress. If onUpdate throws,
 * the flag stays set.
 */
package app.flow

import app.session.SessionManager
import app.util.ValueHolder
import java.util.UUID
import kotlin.jvm.internal.Ref

suspend fun floatUpdateCoroutine(
    onUpdate: suspend (UUID, Float) -> Unit,
    holder: ValueHolder,
    value: Float,
    inProgress: Ref.BooleanRef
) {
    val sessionId = (holder.value as SessionManager).sessionId
    onUpdate(sessionId, value)
    inProgress.element = false
}
