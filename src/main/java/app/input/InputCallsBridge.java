/*
 * Builds KeyboardOptions through a method handle on its synthetic default-argument constructor,
 * looked up once when the class loads. Callers give capitalization, keyboard type and a bitmask;
 * every other parameter is passed as null or 0, and the mask tells the constructor which ones to
 * replace with their defaults.
 */
package app.input;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** KeyboardOptions' default-argument constructor, which neither Kotlin nor Java source can name. */
public final class InputCallsBridge {

    private static final MethodHandle KEYBOARD_OPTIONS;

    static {
        try {
            // The parameter list must match the constructor exactly, or the lookup fails and the
            // class cannot initialize.
            KEYBOARD_OPTIONS = MethodHandles.publicLookup().findConstructor(KeyboardOptions.class, MethodType.methodType(void.class,
                int.class, Boolean.class, int.class, int.class, PlatformImeOptions.class, Boolean.class, LocaleList.class, int.class,
                DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private InputCallsBridge() {
    }

    /** KeyboardOptions(capitalization, keyboardType); bits of defaults as in the constructor's own mask. */
    public static KeyboardOptions keyboardOptions(int capitalization, int keyboardType, int defaults) {
        try {
            return (KeyboardOptions) KEYBOARD_OPTIONS.invoke(capitalization, (Boolean) null, keyboardType, 0, (PlatformImeOptions) null,
                (Boolean) null, (LocaleList) null, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            // Runtime exceptions from the constructor pass through unchanged; anything else is
            // wrapped.
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new RuntimeException(t);
        }
    }
}
