/*
 * Forwards calls to material3's Surface, HorizontalDivider and Slider and hands out the typography
 * and color-scheme composition locals that the Kotlin holder objects store. Surface and
 * HorizontalDivider are looked up once, during class initialization, as public static method
 * handles matched by exact name and JVM signature, and each call invokes its handle with
 * invokeExact. If either lookup fails, class initialization aborts. Throwables from an invoked
 * method pass through rethrow, which lets runtime exceptions and errors out unchanged and wraps
 * any other throwable. Slider calls the library directly and supplies its own defaults mask.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * material3 members the compiled-form callers of the material names reach with an explicit Composer, or whose Kotlin
 * visibility hides them; each forwards to the library's own method (mangled names through a MethodHandle).
 */
public final class MaterialCallsBridge {

    /**
     * Declared before the handles because static initializers run in textual order; if it came
     * later, find would see a null lookup. publicLookup sees only public members of public
     * classes.
     */
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.publicLookup();
    /**
     * The listed types must match the target's JVM signature exactly, with colors as long and
     * elevations as float; any mismatch makes findStatic fail and the class cannot initialize.
     */
    private static final MethodHandle SURFACE = find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", void.class,
        Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
        Composer.class, int.class, int.class);
    /**
     * Thickness is passed as a raw float and color as raw long bits, matching the parameters of
     * HorizontalDivider below.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER = find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo",
        void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

    /**
     * Holds only static members, so instances are never created.
     */
    private MaterialCallsBridge() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> result, Class<?>... params) {
        try {
            return LOOKUP.findStatic(owner, name, MethodType.methodType(result, params));
        } catch (ReflectiveOperationException e) {
            // Runs inside static initialization, so a missing or inaccessible method becomes an
            // ExceptionInInitializerError, and any later use of this class fails with
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Returns instead of throwing for RuntimeExceptions, so each call site can write throw
     * rethrow(t) and its catch block always ends in a throw.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        // Checked throwables are wrapped so callers need no throws clause.
        return new RuntimeException(t);
    }

    public static ProvidableCompositionLocal<Typography> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    public static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
                               float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed,
                               int defaults) {
        try {
            // invokeExact needs the argument types and the void result to match the handle's type
            // exactly; the declared parameter types do, and changing any of them would raise
            // WrongMethodTypeException on every call.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 HorizontalDivider(modifier, thickness, color). */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // Same exact-type rule: thickness stays float and color stays long.
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors); the one call
     * site's default mask (modifier, enabled, onValueChangeFinished, colors, interactionSource) was dropped and is passed again.
     */
    public static void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
                              ClosedFloatingPointRange<Float> valueRange, int steps, Function0 onValueChangeFinished,
                              SliderColors colors, Composer composer, int changed) {
        // null fills interactionSource, and the defaults mask is the fixed constant rather than
        // anything the caller supplies; the caller's changed mask is forwarded as given.
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
            colors, null, composer, changed, 460);
    }
}
