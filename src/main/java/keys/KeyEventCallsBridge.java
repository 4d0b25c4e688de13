/*
 * Finds Compose's static key-event type accessor once, when the class loads, and exposes it as a
 * plain static call that returns the raw type as an int.
 */
package keys;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** ui's KeyEvent.type (getType-ZmokQxo, a mangled name Kotlin source can't call with a raw event). */
public final class KeyEventCallsBridge {

    private static final MethodHandle TYPE;

    static {
        try {
            TYPE = MethodHandles.publicLookup().findStatic(androidx.compose.ui.input.key.KeyEvent_androidKt.class, "getType-ZmokQxo",
                MethodType.methodType(int.class, android.view.KeyEvent.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup stops the class from loading, so the fault shows up once instead of
            // at every call.
            throw new ExceptionInInitializerError(e);
        }
    }

    private KeyEventCallsBridge() {
    }

    public static int type(android.view.KeyEvent event) {
        try {
            // invokeExact needs the exact int return type. Unchecked throwables pass through
            // unchanged, and checked ones are wrapped.
            return (int) TYPE.invokeExact(event);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
