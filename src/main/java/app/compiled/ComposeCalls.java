/*
 * Lets callers that hold a Composer and raw change and default masks reach material3, foundation,
 * runtime, lifecycle and a few app composables, each method forwarding to one target. Targets that
 * Java can name are called directly. Methods with hyphenated JVM names are reached through
 * MethodHandles resolved in static field initialisers, and the app's hyphenated composables are
 * found by reflection and cached. Arguments the callers never vary are filled in here with null,
 * false, zero or a fixed mask. Handle and reflection wrappers pass any Throwable through rethrow,
 * so unchecked exceptions and errors reach the caller unchanged.
 */
package app.compiled;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.TextAutoSize;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Entry points for the compiled-form code (classes that take the Composer themselves) into library
 * composables and node updaters. Kotlin source can't call a @Composable function with an explicit
 * Composer, and neither Kotlin nor Java can name the libraries' mangled JVM methods (Text-Nvy7gAk,
 * Updater.set-impl, ...), so these forward, argument for argument, to the library's own method. The
 * shapes are those of the shrunk build's call sites: where R8 had dropped arguments that every call
 * passed as a constant, that constant is passed again here.
 */
public final class ComposeCalls {

    /**
     * publicLookup resolves only public members of public classes, so every handle below must
     * target a public method. If a target cannot be resolved, the whole class fails to initialise.
     * LOOKUP is declared first because static fields initialise in textual order and find reads
     * it.
     */
    private static final MethodHandles.Lookup LOOKUP = MethodHandles.publicLookup();
    /**
     * The 22 parameter types must match the library's JVM method exactly, or find fails at class
     * initialisation. invokeExact in Text additionally requires the static types of the call's
     * arguments to equal these.
     */
    private static final MethodHandle TEXT = find(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", void.class,
        String.class, Modifier.class, long.class, TextAutoSize.class, long.class, FontStyle.class, FontWeight.class,
        FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class,
        int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle ICON = find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", void.class,
        ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
    /**
     * The two set-impl overloads differ only in the value type. The Java static type of the
     * argument given to a public set method decides which handle runs.
     */
    private static final MethodHandle SET = find(androidx.compose.runtime.Updater.class, "set-impl", void.class,
        Composer.class, Object.class, Function2.class);
    /**
     * The int overload lets an int property value reach the node without boxing.
     */
    private static final MethodHandle SET_INT = find(androidx.compose.runtime.Updater.class, "set-impl", void.class,
        Composer.class, int.class, Function2.class);
    private static final MethodHandle RECONCILE = find(androidx.compose.runtime.Updater.class, "reconcile-impl", void.class,
        Composer.class, Function1.class);
    /**
     * size-3ABfNKs and padding-3ABfNKs take the Dp as a raw float, so callers pass plain float
     * values such as 8f.
     */
    private static final MethodHandle SIZE = find(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", Modifier.class,
        Modifier.class, float.class);
    private static final MethodHandle PADDING = find(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs",
        Modifier.class, Modifier.class, float.class);
    /**
     * Builds one RoundedCornerShape with the same corner size on all four corners, from a single
     * Dp float.
     */
    private static final MethodHandle ROUNDED_CORNER_SHAPE = find(androidx.compose.foundation.shape.RoundedCornerShapeKt.class,
        "RoundedCornerShape-0680j_4", androidx.compose.foundation.shape.RoundedCornerShape.class, float.class);
    /**
     * Both colour-scheme handles come from colorSchemeHandle, so light and dark share one 51-slot
     * parameter layout.
     */
    private static final MethodHandle LIGHT_COLOR_SCHEME = colorSchemeHandle("lightColorScheme-_VG5OTI$default");
    private static final MethodHandle DARK_COLOR_SCHEME = colorSchemeHandle("darkColorScheme-_VG5OTI$default");
    /**
     * toString-impl takes the packed long directly, so a colour can be printed without first
     * boxing it into a Color.
     */
    private static final MethodHandle COLOR_TO_STRING = find(androidx.compose.ui.graphics.Color.class, "toString-impl", String.class,
        long.class);

    /** ComposeUiNode's constructor and property setters, which Kotlin callers can't reach (the interface is internal). */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    /**
     * These are read from ComposeUiNode.Companion once, at class initialisation. Each one is a
     * Function2 that matches the block parameter of the set wrappers.
     */
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * This one is a Function1, which matches reconcile's block rather than set's.
     */
    public static final Function1 ApplyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The class has no instances; every member is static.
     */
    private ComposeCalls() {
    }

    /**
     * Only static field initialisers call this, which is why a failed lookup becomes
     * ExceptionInInitializerError. One missing or renamed target makes every method of the class
     * unusable, not only the one that needs it.
     */
    private static MethodHandle find(Class<?> owner, String name, Class<?> result, Class<?>... params) {
        try {
            return LOOKUP.findStatic(owner, name, MethodType.methodType(result, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * It returns RuntimeExceptions rather than throwing them, so call sites can write throw
     * rethrow(t) and the compiler sees the path end. Errors are thrown here directly. Any other
     * Throwable is wrapped, so an IllegalStateException comes back as it is, while an IOException
     * comes back inside a new RuntimeException.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Expands composed modifiers against this composer into a plain modifier chain that can be
        // set on a node.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The changed flags a restart lambda passes on (RecomposeScopeImpl's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static long compositeKeyHashCode(Composer composer) {
        // Returns the composer's key hash for the current position as a long.
        return composer.getCompositeKeyHashCode();
    }

    public static CompositionLocalMap currentCompositionLocalMap(Composer composer) {
        // Returns the composition locals in effect at the current point of composition.
        return composer.getCurrentCompositionLocalMap();
    }

    /** material3 Text(String, ...); autoSize, fontFamily, textDecoration and onTextLayout were always defaulted. */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
                            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
                            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The try is needed because invokeExact is declared to throw Throwable.
        try {
            // The nulls are cast to their declared types because invokeExact matches static types,
            // and a bare null would not match. When textAlign is non-null, bit 10 of the mask is
            // cleared and bit 9 is set, so a mask of 0x400 becomes 0x200. When textAlign is null,
            // the caller's mask passes through unchanged.
            TEXT.invokeExact(text, modifier, color, (TextAutoSize) null, fontSize, fontStyle, fontWeight, (FontFamily) null,
                letterSpacing, (TextDecoration) null, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                (Function1) null, style, composer, changed, changed1, textAlign == null ? defaults : (defaults & ~(1 << 10)) | (1 << 9));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
                            int changed, int defaults) {
        try {
            // tint is passed as the packed colour long that the library method takes.
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 FilterChip; border and interactionSource were always defaulted. */
    public static void FilterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
                                  Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
                                  SelectableChipElevation elevation, Composer composer, int changed, int defaults) {
        // This is a direct call because ChipKt.FilterChip has a plain JVM name. The two nulls fill
        // border and interactionSource, and 0 fills the second change mask.
        androidx.compose.material3.ChipKt.FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
            colors, elevation, null, null, composer, changed, 0, defaults);
    }

    /** Updater.set: writes a node property when inserting or when the value changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        try {
            // Any value whose static type is Object, including a boxed Integer, goes through this
            // reference overload and not through SET_INT.
            SET.invokeExact(composer, value, block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void set(Composer composer, int value, Function2 block) {
        try {
            // Only an argument whose static type is int selects this overload.
            SET_INT.invokeExact(composer, value, block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Updater.reconcile. */
    public static void reconcile(Composer composer, Function1 block) {
        try {
            // Runs block against the current node.
            RECONCILE.invokeExact(composer, block);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The app's section header (app.ui.screens2.SectionHeader), for Kotlin compiled-form callers. */
    public static void SectionHeader(String title, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        // A direct call to the app's SectionHeader; color arrives as a packed long.
        app.ui.screens2.SectionHeaderKt.SectionHeader(title, modifier, color, composer, changed, defaults);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
                                                    Composer composer, int changed) {
        // Returns the measure policy that Column uses for this arrangement and alignment, for
        // callers that build the layout node themselves.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
                                                 Composer composer, int changed) {
        // Returns Row's measure policy, the counterpart of columnMeasurePolicy.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // The lambda is remembered in the composition under key. On a later composition, the same
        // object is kept and updated with the new block rather than being recreated.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** StateFlow.collectAsState() in its own coroutine context. */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    public static ColorScheme colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // LocalViewModelStoreOwner's value is nullable, so a null result must be handled before it
        // reaches createHiltViewModelFactory or viewModel.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }

    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        // Returns a Hilt-backed factory for view models scoped to owner.
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
                                                      CreationExtras extras, Composer composer) {
        // The key is passed as null, so the view model is stored in owner's store under its class.
        // A second call with the same class and owner returns the same instance.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** material3 Button; border, contentPadding and interactionSource were always defaulted. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // The three nulls fill border, contentPadding and interactionSource, in that order,
        // between elevation and content.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
            composer, changed, defaults);
    }

    /** material3 OutlinedButton, shaped like Button. */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                      ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // Same argument layout as Button: border, contentPadding and interactionSource are null.
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
            composer, changed, defaults);
    }

    /** material3 TextButton; contentPadding and interactionSource were always defaulted. */
    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                  ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed,
                                  int defaults) {
        // border comes from the caller; the two nulls fill contentPadding and interactionSource.
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
            composer, changed, defaults);
    }

    /** material3 OutlinedTextField(String); prefix, suffix and colors were always defaulted. */
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
                                         TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon,
                                         Function2 trailingIcon, Function2 supportingText, boolean isError,
                                         VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
                                         KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
                                         MutableInteractionSource interactionSource, Shape shape, Composer composer, int changed,
                                         int changed1, int defaults) {
        // The nulls after trailingIcon fill prefix and suffix, and the null after shape fills
        // colors. The 0 is the third change mask, between changed1 and defaults.
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
            label, placeholder, leadingIcon, trailingIcon, null, null, supportingText, isError, visualTransformation, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, null, composer, changed, changed1, 0, defaults);
    }

    /** App composables whose JVM names carry a value-class mangling suffix ("GlassCard-drOMvmE"), looked up by name on first use. */
    private static final java.util.concurrent.ConcurrentHashMap<String, java.lang.reflect.Method> APP_METHODS =
        new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The cache key holds only owner and name. The argument count therefore matters only on the
     * first lookup for a key, and the method found then serves every later call with that key.
     */
    private static void invokeApp(String owner, String name, Object... args) {
        java.lang.reflect.Method method = APP_METHODS.computeIfAbsent(owner + "." + name, key -> {
            Class<?> type;
            try {
                // A missing class surfaces as a RuntimeException wrapping the
                // ClassNotFoundException.
                type = Class.forName(owner);
            } catch (ClassNotFoundException e) {
                throw rethrow(e);
            }
            // getDeclaredMethods lists methods in no fixed order. The first method whose name
            // starts with name plus a hyphen and whose parameter count equals the argument count
            // wins.
            for (java.lang.reflect.Method m : type.getDeclaredMethods()) {
                if (m.getName().startsWith(name + "-") && m.getParameterCount() == args.length) {
                    return m;
                }
            }
            // Because this throws inside computeIfAbsent, nothing is cached, and the next call
            // scans again.
            throw new IllegalStateException("No " + name + " in " + owner);
        });
        try {
            // The receiver is null because the targets are static. Primitive arguments arrive
            // boxed through the varargs array, and invoke unboxes them to the method's parameter
            // types.
            method.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets the caller see the composable's own
            // exception rather than the reflection wrapper.
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw rethrow(e);
        }
    }

    /** The app's GlassCard (app.charts). */
    public static void GlassCard(Modifier modifier, Function0 onClick, androidx.compose.ui.graphics.Color accentColor, Function3 content,
                                 Composer composer, int changed, int defaults) {
        // The boxed Color and all other arguments go through invokeApp in the order of the
        // target's parameters.
        invokeApp("app.charts.GlassCardKt", "GlassCard", modifier, onClick, accentColor, content, composer, changed, defaults);
    }

    /** The app's arc gauge (app.charts.drawArcGauge); plotfor is the packed colour. */
    public static void drawArcGauge(float value, float maxValue, String ltext, long plotfor, Modifier modifier, int decimals, String text,
                                    TextStyle textStyle, Composer composer, int changed, int defaults) {
        // The float, long and int arguments are boxed into the varargs array and unboxed again
        // when the method is invoked.
        invokeApp("app.charts.ChartDrawerKt", "drawArcGauge", value, maxValue, ltext, plotfor, modifier, decimals, text, textStyle,
            composer, changed, defaults);
    }

    /** Arrangement.spacedBy(space) (a Dp, so mangled for Java). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // The handle is looked up again on every call, with Arrangement.INSTANCE as the
            // receiver. invoke, unlike invokeExact, adapts the result and argument types.
            // spacedBy(8f) gives 8dp gaps between children.
            return (Arrangement.HorizontalOrVertical) LOOKUP.findVirtual(Arrangement.class, "spacedBy-0680j_4",
                MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class)).invoke(Arrangement.INSTANCE, space);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** RowScope's weight(weight, fill), as the inlined Row content applies it. */
    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        // With fill true, the child takes its whole share of the remaining width; with false, it
        // may be narrower than its share.
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    /** material3 Switch(checked, onCheckedChange); thumbContent, colors and interactionSource were always defaulted. */
    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
                              Object colors, Composer composer, int changed) {
        // The nulls fill thumbContent, colors and interactionSource. The defaults mask is 124 when
        // modifier is null and 120 otherwise.
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, null, null, composer,
            changed, (modifier == null ? 4 : 0) | 8 | 16 | 32 | 64);
    }

    /** foundation-layout Modifier.size(size: Dp). */
    public static Modifier size(Modifier modifier, float size) {
        try {
            // Both the result cast and the float argument must match the handle type exactly for
            // invokeExact.
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** foundation-layout Modifier.padding(all: Dp). */
    public static Modifier padding(Modifier modifier, float all) {
        try {
            // Applies the same inset on all four sides.
            return (Modifier) PADDING.invokeExact(modifier, all);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** foundation RoundedCornerShape(size: Dp). */
    public static androidx.compose.foundation.shape.RoundedCornerShape RoundedCornerShape(float size) {
        try {
            // The cast to RoundedCornerShape is required for invokeExact, since the handle returns
            // that exact type.
            return (androidx.compose.foundation.shape.RoundedCornerShape) ROUNDED_CORNER_SHAPE.invokeExact(size);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static MethodHandle colorSchemeHandle(String name) {
        // The 51 slots hold 48 colour longs, two int masks and a trailing Object. That trailing
        // Object is the marker parameter of a Kotlin $default method.
        Class<?>[] params = new Class<?>[51];
        java.util.Arrays.fill(params, 0, 48, long.class);
        params[48] = int.class;
        params[49] = int.class;
        params[50] = Object.class;
        return find(androidx.compose.material3.ColorSchemeKt.class, name, ColorScheme.class, params);
    }

    /**
     * colors must hold at least 48 entries; a shorter array throws ArrayIndexOutOfBoundsException
     * and extra entries are ignored. args[50] stays null for the marker. invokeWithArguments
     * unboxes the Long and Integer values to the handle's primitive types.
     */
    private static ColorScheme buildColorScheme(MethodHandle handle, int defaults, int defaults1, long[] colors) {
        Object[] args = new Object[51];
        for (int i = 0; i < 48; i++) {
            args[i] = colors[i];
        }
        args[48] = defaults;
        args[49] = defaults1;
        try {
            return (ColorScheme) handle.invokeWithArguments(args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * material3 lightColorScheme with its 48 colour roles in declaration order (primary first); a
     * role whose bit is set in the two default masks takes the library's default.
     */
    public static ColorScheme lightColorScheme(int defaults, int defaults1, long... colors) {
        // Shares buildColorScheme with darkColorScheme; only the handle differs.
        return buildColorScheme(LIGHT_COLOR_SCHEME, defaults, defaults1, colors);
    }

    /** material3 darkColorScheme, shaped like lightColorScheme. */
    public static ColorScheme darkColorScheme(int defaults, int defaults1, long... colors) {
        return buildColorScheme(DARK_COLOR_SCHEME, defaults, defaults1, colors);
    }

    /** ui-graphics Color.toString() of a packed colour. */
    public static String colorToString(long color) {
        try {
            // Forwards the packed long as is and returns the text that Color.toString gives for
            // it.
            return (String) COLOR_TO_STRING.invokeExact(color);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); the content is a composable lambda of arity 3. */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter,
                                          androidx.compose.animation.ExitTransition exit, String label, Function3 content,
                                          Composer composer, int changed, int defaults) {
        // A direct call; content receives AnimatedVisibilityScope, the Composer and a change mask,
        // so it has arity 3.
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer,
            changed, defaults);
    }
    /**
     * These handles are declared after the methods but still initialise after LOOKUP, which find
     * needs.
     */
    private static final MethodHandle LINEAR_PROGRESS = find(androidx.compose.material3.ProgressIndicatorKt.class,
        "LinearProgressIndicator-GJbTh5U", void.class, Function0.class, Modifier.class, long.class, long.class, int.class, float.class,
        Function1.class, Composer.class, int.class, int.class);
    /**
     * AlertDialog lives in the Android-specific file class, so the handle is looked up on
     * AndroidAlertDialog_androidKt.
     */
    private static final MethodHandle ALERT_DIALOG = find(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
        void.class, Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
        Shape.class, long.class, long.class, long.class, long.class, float.class, androidx.compose.ui.window.DialogProperties.class,
        Composer.class, int.class, int.class, int.class);
    /**
     * box-impl wraps a packed long into a Color instance.
     */
    private static final MethodHandle COLOR_BOX = find(androidx.compose.ui.graphics.Color.class, "box-impl",
        androidx.compose.ui.graphics.Color.class, long.class);
    /**
     * Works like find but for instance methods, so the receiver becomes the handle's first
     * parameter.
     */
    private static MethodHandle virtual(Class<?> owner, String name, Class<?> result, Class<?>... params) {
        try {
            return LOOKUP.findVirtual(owner, name, MethodType.methodType(result, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
    /**
     * These getters return the role colour as a packed long, with the ColorScheme as the receiver
     * argument.
     */
    private static final MethodHandle SCHEME_PRIMARY = virtual(ColorScheme.class, "getPrimary-0d7_KjU", long.class);
    private static final MethodHandle SCHEME_ON_SURFACE_VARIANT = virtual(ColorScheme.class, "getOnSurfaceVariant-0d7_KjU", long.class);
    /**
     * Container is an instance method, so OutlinedTextFieldDefaults.INSTANCE is passed as the
     * receiver.
     */
    private static final MethodHandle OUTLINED_CONTAINER = virtual(androidx.compose.material3.OutlinedTextFieldDefaults.class,
        "Container-4EFweAY", void.class, boolean.class, boolean.class, androidx.compose.foundation.interaction.InteractionSource.class,
        Modifier.class, androidx.compose.material3.TextFieldColors.class, Shape.class, float.class, float.class, Composer.class, int.class,
        int.class);
    /**
     * This is assigned in a static block because findConstructor needs its own try.
     */
    private static final MethodHandle KEYBOARD_OPTIONS;
    static {
        try {
            // The trailing DefaultConstructorMarker marks Kotlin's defaults constructor, whose int
            // just before the marker is the mask of parameters left to their defaults.
            KEYBOARD_OPTIONS = LOOKUP.findConstructor(KeyboardOptions.class, MethodType.methodType(void.class, int.class, Boolean.class,
                int.class, int.class, androidx.compose.ui.text.input.PlatformImeOptions.class, Boolean.class,
                androidx.compose.ui.text.intl.LocaleList.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** material3 LinearProgressIndicator(progress: () -> Float, ...). */
    public static void LinearProgressIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap,
                                               float gapSize, Function1 drawStopIndicator, Composer composer, int changed, int defaults) {
        try {
            // progress is a lambda, so the indicator reads the value when it draws.
            LINEAR_PROGRESS.invokeExact(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed,
                defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 AlertDialog; icon was always defaulted. */
    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                   Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
                                   long titleContentColor, long textContentColor, float tonalElevation,
                                   androidx.compose.ui.window.DialogProperties properties, Composer composer, int changed, int defaults) {
        try {
            // The null after dismissButton fills icon, and 0 fills the second change mask.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, changed, 0,
                defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** LaunchedEffect(key1, block), in the call sites' argument order. */
    public static void LaunchedEffect(Composer composer, Object key1, Function2 block) {
        // Whenever key1 changes, the running block is cancelled and launched again. The change
        // mask is fixed at 0.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** material3 OutlinedButton with border and contentPadding; interactionSource was always defaulted. */
    public static void OutlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                                      ButtonElevation elevation, BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                      Function3 content, Composer composer, int changed, int defaults) {
        // The caller supplies border and contentPadding; only interactionSource is null.
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
            content, composer, changed, defaults);
    }

    /** The app's section card (app.ui.screens.AppCard). */
    public static void AppCard(Modifier modifier, Function0 onClick, androidx.compose.ui.graphics.Color containerColor, Function3 content,
                               Composer composer, int changed, int defaults) {
        // The app's AppCard is reached by reflection through invokeApp, like GlassCard.
        invokeApp("app.ui.screens.AppCardKt", "AppCard", modifier, onClick, containerColor, content, composer, changed, defaults);
    }

    /** material3 Button with border and contentPadding; interactionSource was always defaulted. */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                              ButtonElevation elevation, BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
                              Function3 content, Composer composer, int changed, int defaults) {
        // Same layout as the OutlinedButton above: border and contentPadding come from the caller,
        // and interactionSource is null.
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
            content, composer, changed, defaults);
    }

    /** KeyboardOptions(capitalization, keyboardType) from their raw values. */
    public static KeyboardOptions keyboardOptions(int capitalization, int keyboardType) {
        try {
            // invoke, not invokeExact, boxes the int arguments and accepts the untyped nulls. The
            // trailing 0x7A mask and the null marker fill the constructor's last two slots.
            return (KeyboardOptions) KEYBOARD_OPTIONS.invoke(capitalization, (Boolean) null, keyboardType, 0, null, null, null, 0x7A, null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** OutlinedTextFieldDefaults.Container(enabled, isError = false, interactionSource, colors, shape). */
    public static void OutlinedTextFieldContainer(boolean enabled, androidx.compose.foundation.interaction.InteractionSource interactionSource,
                                                  androidx.compose.material3.TextFieldColors colors, Shape shape, Composer composer,
                                                  int changed) {
        try {
            // isError is fixed at false, and Modifier.Companion is passed as the empty modifier.
            // The last mask has bits 3, 6 and 7 set, which is 200.
            OUTLINED_CONTAINER.invokeExact(androidx.compose.material3.OutlinedTextFieldDefaults.INSTANCE, enabled, false, interactionSource,
                (Modifier) Modifier.Companion, colors, shape, 0f, 0f, composer, changed, (1 << 3) | (1 << 6) | (1 << 7));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** A packed colour as a boxed Color, for a nullable Color parameter. */
    public static androidx.compose.ui.graphics.Color boxColor(long value) {
        try {
            // The cast to Color is required by invokeExact; the result boxes the same packed long.
            return (androidx.compose.ui.graphics.Color) COLOR_BOX.invokeExact(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The theme's ColorScheme.primary as a packed colour. */
    public static long primary(Composer composer) {
        try {
            // colorScheme reads the theme at this point of composition, and the getter then
            // returns its packed primary.
            return (long) SCHEME_PRIMARY.invokeExact(colorScheme(composer));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** The theme's ColorScheme.onSurfaceVariant as a packed colour. */
    public static long onSurfaceVariant(Composer composer) {
        try {
            // Works the same way as primary, reading onSurfaceVariant.
            return (long) SCHEME_ON_SURFACE_VARIANT.invokeExact(colorScheme(composer));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** material3 IconButton; shape was always defaulted. */
    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors,
                                  MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed,
                                  int defaults) {
        // The null between interactionSource and content fills shape.
        androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer,
            changed, defaults);
    }

    /** The app's Pro gate (app.paywall.ProFeatureGate): what the feature does and the way to the upgrade. */
    public static void ProFeatureGate(String title, String description, androidx.navigation.NavController navController,
                                      Modifier modifier, Composer composer, int changed, int defaults) {
        // A direct call to the app's Pro gate.
        app.paywall.ProFeatureGateKt.ProFeatureGate(title, description, navController, modifier, composer, changed, defaults);
    }

    /** The loans screen's optimiser card (app.loan.ui.OptimizerCard). */
    public static void OptimizerCard(app.insights.OptimizerPick pick, Function0 onSave, Composer composer, int changed) {
        // A direct call into the loans screen's file class.
        app.loan.ui.LoanScreensKt.OptimizerCard(pick, onSave, composer, changed);
    }

    /** material3's ExposedDropdownMenuBox (SelectField's menu box). */
    public static void ExposedDropdownMenuBox(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content,
                                              Composer composer, int changed, int defaults) {
        // content is the menu box's scope lambda, forwarded unchanged.
        androidx.compose.material3.ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content,
            composer, changed, defaults);
    }

    /** The app's bank / lender name field (app.charts.BankOptions.BankField). */
    public static void BankField(String label, String value, Function1 onValueChange, Modifier modifier, String placeholder,
                                 Composer composer, int changed, int defaults) {
        // BankOptions is a Kotlin object, so the call goes through its INSTANCE singleton.
        app.charts.BankOptions.INSTANCE.BankField(label, value, onValueChange, modifier, placeholder, composer, changed, defaults);
    }
}
