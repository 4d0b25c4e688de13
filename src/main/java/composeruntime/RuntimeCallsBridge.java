package composeruntime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose runtime composables the compiled-form code calls with its own Composer (Kotlin source
 * can't pass one), for the runtime bridges of this package and of i0 and runtime.
 */
public final class RuntimeCallsBridge {

    private RuntimeCallsBridge() {
    }

    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void SideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void DisposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** ComposerImpl.nextSlot() (@PublishedApi internal, so not callable from Kotlin source). */
    public static Object nextSlot(Composer composer) {
        return ((ComposerImpl) composer).nextSlot();
    }

    /** ComposerImpl.updateValue(value). */
    public static void updateValue(Composer composer, Object value) {
        ((ComposerImpl) composer).updateValue(value);
    }

    public static <T> State<T> rememberUpdatedState(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }
}
