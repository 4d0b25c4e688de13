package i0

// Names the shrunk build gave androidx.compose.runtime's state types and static helpers (shared/obfuscated-map.md).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import app.compiled.ComposeCalls
import composeruntime.RuntimeCallsBridge
import kotlinx.coroutines.flow.StateFlow

typealias i0_2 = MutableState<Any?>

/** Composer.Companion (a = Empty). */
object m_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/**
 * R8-merged runtime statics: y = Updater.set, v = Updater.reconcile, z = updateChangedFlags,
 * r = mutableStateOf, e = collectAsState, k = currentCompositeKeyHash, a = CompositionLocalProvider.
 */
object h_2 {
    @JvmStatic
    fun y(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun y(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun v(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun z(flags: Int): Int = ComposeCalls.updateChangedFlags(flags)

    @JvmStatic
    fun <T> r(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> e(flow: StateFlow<T>, composer: Composer): State<T> = ComposeCalls.collectAsState(flow, composer)

    @JvmStatic
    fun k(composer: Composer): Int = composer.compoundKeyHash

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        RuntimeCallsBridge.CompositionLocalProvider(value, content, composer, changed)
}
