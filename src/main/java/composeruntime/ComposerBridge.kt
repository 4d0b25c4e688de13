/*
 * Gives short and long alias names to Composer operations so code written against those names
 * compiles. The operations cover groups, skipping, remembered values, change checks, nodes and
 * restart scopes. Each alias is a one-line extension that forwards to the real member. Several
 * names reach the same call; for example, end and endReplaceGroup both go through q.
 */
@file:Suppress("UNCHECKED_CAST")

package composeruntime

// Names the shrunk build gave androidx.compose.runtime's Composer and its members (shared/obfuscated-map.md, section 1).

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias L_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer

/**
 * Opens a replace group, which must later be closed by q(false) or one of its aliases.
 */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): closes a node (endNode) or a replace group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.end(isNode: Boolean) = q(isNode)

fun Composer.endReplaceGroup(isNode: Boolean) = q(isNode)

fun Composer.W() = skipToGroupEnd()

/**
 * F and isSkipping both report whether the composer may skip the current group.
 */
fun Composer.F() = skipping

fun Composer.isSkipping() = skipping

fun Composer.Q(): Any? = rememberedValue()

fun Composer.m0(value: Any?) = updateRememberedValue(value)

fun Composer.g(value: Any?) = changed(value)

/**
 * The Boolean and Int overloads of changed keep the value from being boxed.
 */
fun Composer.h(value: Boolean) = changed(value)

fun Composer.e(value: Int) = changed(value)

fun Composer.changedInt(value: Int) = changed(value)

fun Composer.i(value: Any?) = changedInstance(value)

fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

val Composer.S: Boolean get() = inserting

/**
 * The composite key hash of the current position in the composition, as a Long.
 */
val Composer.T: Long get() = compositeKeyHashCode

/** shouldExecute(parametersChanged, flags), called with its arguments the other way round. */
fun Composer.T(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

/**
 * Takes the same swapped order as T: flags first, then whether parameters changed.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean) = shouldExecute(parametersChanged, flags)

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.f0() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.p0() = useNode()

/**
 * Opens a restart group that must be paired with u(). When u() returns non-null, its block has to
 * be set through d so the scope can recompose.
 */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** RecomposeScopeImpl's block, which the shrunk build wrote directly instead of calling updateScope. */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
