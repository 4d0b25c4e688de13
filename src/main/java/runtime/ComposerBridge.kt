@file:Suppress("UNCHECKED_CAST")

package runtime

// Names given to androidx.compose.runtime's Composer (ComposerImpl) and its members in readable spellings.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import composeruntime.RuntimeCallsBridge

typealias AppComposer = Composer
typealias ComposerImpl = Composer

/** ComposerImpl.end(isNode): closes a node (endNode) or a replace group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.isSkipping() = skipping

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.areDefaultsInvalid() = defaultsInvalid

fun Composer.changedValue(value: Long) = changed(value)

fun Composer.changedValue(value: Any?) = changed(value)

/** shouldExecute(parametersChanged, flags), called with its arguments the other way round. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.nextSlot(): Any? = RuntimeCallsBridge.nextSlot(this)

fun Composer.updateValue(value: Any?) = RuntimeCallsBridge.updateValue(this, value)

/** RecomposeScopeImpl's block, which the shrunk build wrote directly instead of calling updateScope. */
var ScopeUpdateScope.block: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
