/*
 * Gives short extension names to Composer calls, and each one forwards straight to a single
 * Composer member without holding any state. Groups opened here must be closed by the matching
 * call, in order. The write-only d property sets a restart scope's block through updateScope, and
 * the unchecked-cast suppression covers that cast.
 */
@file:Suppress("UNCHECKED_CAST")

package i0

// Names the shrunk build gave androidx.compose.runtime's Composer and its members (shared/obfuscated-map.md, section 1).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope


/**
 * This opens a replace group that must later be closed by q(false), which calls endReplaceGroup.
 */
fun Composer.b0(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): closes a node (endNode) or a replace group. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.W() = skipToGroupEnd()

fun Composer.F() = skipping

fun Composer.Q(): Any? = rememberedValue()

fun Composer.m0(value: Any?) = updateRememberedValue(value)

fun Composer.g(value: Any?) = changed(value)

fun Composer.c(value: Double) = changed(value)

fun Composer.d(value: Float) = changed(value)

fun Composer.f(value: Long) = changed(value)

fun Composer.i(value: Any?) = changedInstance(value)

fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

val Composer.S: Boolean get() = inserting

val Composer.T: Long get() = compositeKeyHashCode

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/**
 * A node is emitted as f0 first, then l while S is true or p0 otherwise, and finally q(true).
 */
fun Composer.f0() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.p0() = useNode()

/**
 * This opens a restart group that u closes, and u may return null, so callers set d only when the
 * result is not null.
 */
fun Composer.d0(key: Int): Composer = startRestartGroup(key)

fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

fun Composer.c0(key: Int) = startReplaceableGroup(key)

/**
 * Y and r bracket the computation of default arguments, and C tells whether those defaults must be
 * computed again.
 */
fun Composer.Y() = startDefaults()

fun Composer.C() = defaultsInvalid

fun Composer.r() = endDefaults()

/** RecomposeScopeImpl's block, which the shrunk build wrote directly instead of calling updateScope. */
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
