/*
 * Maps alternate names onto Compose runtime state and composition helpers. It provides
 * MutableState type aliases, setters and a getter for the float, int and long states, several
 * objects that expose Composer.Empty, and static forwards to ComposeCalls for LaunchedEffect, the
 * node Updater's set and reconcile, and updateChangedFlags. Many names are duplicates of the same
 * call. Only s0_2.x and HashCombiner do more than forward: one closes three groups in sequence,
 * the other joins a count between two strings.
 */
@file:Suppress("UNCHECKED_CAST")

package composeruntime

// Names the shrunk build gave androidx.compose.runtime's state types and static helpers (shared/obfuscated-map.md).

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import app.compiled.ComposeCalls

/**
 * All three MutableState aliases fix the value type to Any?, so callers must cast what they read
 * through them.
 */
typealias i0_2 = androidx.compose.runtime.MutableState<Any?>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
typealias ReadableValue = State<Any?>
/**
 * EmptyMarker is simply Any, the static type under which Composer.Empty is stored here.
 */
typealias EmptyMarker = Any

/**
 * Uses the default structural equality policy, so setting a value equal to the current one does
 * not notify readers.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

/**
 * Reads a float state's value; the j and i functions below write float, int and long states the
 * same way.
 */
fun MutableFloatState.i(): Float = floatValue

fun MutableFloatState.j(value: Float) {
    floatValue = value
}

fun MutableIntState.j(value: Int) {
    intValue = value
}

fun MutableLongState.i(value: Long) {
    longValue = value
}

/** Composer.Companion (a = Empty). */
object m_2 {
    /**
     * Composer.Empty is the sentinel that rememberedValue returns when nothing is stored yet.
     * Comparing against it decides whether to compute and store a value.
     */
    @JvmField
    val a: Any = Composer.Empty
}

/**
 * All three fields hold the same Composer.Empty value.
 */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val marker: Any = Composer.Empty
}

object ComposerEmpty2 {
    @JvmField
    val empty: Any = Composer.Empty
}

/** EffectsKt (c = LaunchedEffect(key1, block)). */
object E_2 {
    /**
     * The effect is cancelled and restarted whenever key1 changes between compositions.
     */
    @JvmStatic
    fun c(composer: Composer, key1: Any?, block: Function2<*, *, *>) = ComposeCalls.LaunchedEffect(composer, key1, block)
}

/** SnapshotStateKt (r = mutableStateOf). */
object h_2 {
    @JvmStatic
    fun <T> r(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

/** Updater (set, reconcile) and RecomposeScopeImpl's updateChangedFlags. */
object ComposerUtils {
    /** SnapshotStateKt.mutableStateOf with the structural policy (the shrunk build's one-argument form). */
    @JvmStatic
    fun <T> mutableStateOf(value: T): androidx.compose.runtime.MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    /**
     * Both set overloads, the two updateNode overloads and applyKeyHash all pass their three
     * arguments unchanged to ComposeCalls.set.
     */
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun updateNode(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun applyKeyHash(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    /**
     * update, updateKeyHash, init, initNode, applyNode and runUpdate all pass their block
     * unchanged to ComposeCalls.reconcile.
     */
    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun updateKeyHash(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun init(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun initNode(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun applyNode(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun runUpdate(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    /**
     * updateChangedFlags, encodeChangedFlags and changedFlag are one call: each forwards the flags
     * to ComposeCalls.updateChangedFlags.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)

    @JvmStatic
    fun encodeChangedFlags(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)

    @JvmStatic
    fun changedFlag(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)
}

/** Updater (set, reconcile). */
object NodeUpdater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun run(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)
}

/** R8 outline: closes three groups or nodes in a row (ComposerImpl.end). */
object s0_2 {
    /**
     * Closes three groups in the order given; each Boolean says whether that one is a node
     * (endNode) or a replace group. For example, x(c, false, true, false) ends a replace group,
     * then a node, then a replace group. The order must mirror how they were opened, innermost
     * first.
     */
    @JvmStatic
    fun x(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.q(first)
        composer.q(second)
        composer.q(third)
    }
}

/**
 * join concatenates strings, so a null prefix or suffix appears as the text "null".
 */
object HashCombiner {
    /** prefix + count + suffix: a string-concatenation outline ("Every 30 days"). */
    @JvmStatic
    fun join(count: Int, prefix: String?, suffix: String?): String = prefix + count + suffix

    /**
     * Forwards to s0_2.x with the arguments in the same order.
     */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = s0_2.x(composer, first, second, third)
}
