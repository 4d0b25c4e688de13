package runtime

// Names given to androidx.compose.runtime's state types, Updater and effects in readable spellings.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import app.compiled.ComposeCalls
import composeruntime.RuntimeCallsBridge

typealias MutableValue = MutableState<Any?>
typealias SnapshotState<T> = MutableState<T>
typealias ValueState<T> = State<T>
typealias ValueHolder<T> = State<T>
typealias RecomposeLoop = Recomposer
typealias LoopState = Recomposer.State

/** Updater (set, reconcile). */
object Updater {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun apply(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)
}

/** Updater (set, reconcile). */
object Updaters {
    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun set(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun initialize(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)
}

/** Composer.Empty. */
object Composers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

/** Composer.Empty. */
object ComposerConstants {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Composer.Empty. */
object ComposerValues {
    @JvmField
    val empty: Any = Composer.Empty
}

/** Updater.set / reconcile, mutableStateOf and rememberUpdatedState. */
object StateHelpers {
    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun update(composer: Composer, value: Int, block: Function2<*, *, *>) = ComposeCalls.set(composer, value, block)

    @JvmStatic
    fun runPending(composer: Composer, block: Function1<*, *>) = ComposeCalls.reconcile(composer, block)

    @JvmStatic
    fun <T> newState(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)

    @JvmStatic
    fun <T> rememberLatest(value: T, composer: Composer): State<T> = RuntimeCallsBridge.rememberUpdatedState(value, composer)
}

/** EffectsKt: SideEffect and DisposableEffect(key1, key2, effect). */
object Effects {
    @JvmStatic
    fun sideEffect(effect: Function0<*>, composer: Composer) = RuntimeCallsBridge.SideEffect(effect, composer)

    @JvmStatic
    fun disposableEffect(key1: Any?, key2: Any?, effect: Function1<*, *>, composer: Composer) =
        RuntimeCallsBridge.DisposableEffect(key1, key2, effect, composer)
}
