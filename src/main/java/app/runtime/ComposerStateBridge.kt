package app.runtime

// Names given to androidx.compose.runtime's Composer, its members and Composer.Empty in readable spellings.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

typealias ComposerState = Composer
typealias ContentState = State<Any?>

/** Composer.Empty. */
object SlotMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** shouldExecute(parametersChanged, flags), called with its arguments the other way round. */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.storeSlot(value: Any?) = updateRememberedValue(value)

val Composer.keyHash: Long get() = compositeKeyHashCode

/** ComposerImpl.end(isNode): closes a node (endNode) or a replace group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
