/*
 * Gives material3's colour roles, text styles, composition locals and composables short and
 * descriptive names that forward to the library. The facades chain into one another and end in
 * ComposeCalls or in LibraryCallsBridge, which finds members by their JVM name through reflection;
 * TextKt.Text, for example, calls Y3_2.b, which calls ComposeCalls.Text. Most composable facades
 * take the library's parameters in order, then the Composer, one or two changed Ints and a
 * defaults bitmask. Slot lambdas arrive as Any? and are cast to the function type the library
 * expects, so a value of the wrong type fails with ClassCastException at the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import app.compiled.ComposeCalls

// Names the shrunk build gave androidx.compose.material3 (shared/obfuscated-map.md).

typealias k0_2 = androidx.compose.material3.ColorScheme
/**
 * q4_2 and X2_2 are material3's Typography and Shapes; l1_2.b passes them to MaterialTheme as its
 * typography and shapes.
 */
typealias q4_2 = Typography
typealias X2_2 = androidx.compose.material3.Shapes
/**
 * ColorScheme and AppColors name the same type as k0_2, and TypographyScheme the same as q4_2, so
 * every extension declared below on k0_2 or q4_2 also works through these names.
 */
typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias AppColors = androidx.compose.material3.ColorScheme
typealias TypographyScheme = Typography

/**
 * Color is a value class over a ULong, so toLong() keeps all 64 bits unchanged; that Long is the
 * form in which every colour role below is returned and in which most facades take colour
 * arguments such as tint, color or containerColor.
 */
private fun Color.packed(): Long = value.toLong()

// ColorScheme's roles in declaration order, as packed colours.
val k0_2.a: Long get() = primary.packed()
val k0_2.b: Long get() = onPrimary.packed()
val k0_2.c: Long get() = primaryContainer.packed()
val k0_2.d: Long get() = onPrimaryContainer.packed()
val k0_2.e: Long get() = inversePrimary.packed()
val k0_2.f: Long get() = secondary.packed()
val k0_2.g: Long get() = onSecondary.packed()
val k0_2.h: Long get() = secondaryContainer.packed()
val k0_2.i: Long get() = onSecondaryContainer.packed()
val k0_2.j: Long get() = tertiary.packed()
val k0_2.k: Long get() = onTertiary.packed()
val k0_2.l: Long get() = tertiaryContainer.packed()
val k0_2.m: Long get() = onTertiaryContainer.packed()
val k0_2.n: Long get() = background.packed()
val k0_2.o: Long get() = onBackground.packed()
val k0_2.p: Long get() = surface.packed()
val k0_2.q: Long get() = onSurface.packed()
val k0_2.r: Long get() = surfaceVariant.packed()
val k0_2.s: Long get() = onSurfaceVariant.packed()
val k0_2.t: Long get() = surfaceTint.packed()
val k0_2.u: Long get() = inverseSurface.packed()
val k0_2.v: Long get() = inverseOnSurface.packed()
val k0_2.w: Long get() = error.packed()
/**
 * w_3 also returns error, so it gives the same Long as w.
 */
val k0_2.w_3: Long get() = error.packed()
val k0_2.x: Long get() = onError.packed()
val k0_2.y: Long get() = errorContainer.packed()
val k0_2.z: Long get() = onErrorContainer.packed()
/**
 * On the JVM the getters of both a and A would be named getA, so without these JvmNames A would
 * clash with a, B with b and C with c in the same file.
 */
@get:JvmName("getAUpper") val k0_2.A: Long get() = outline.packed()
@get:JvmName("getBUpper") val k0_2.B: Long get() = outlineVariant.packed()
@get:JvmName("getCUpper") val k0_2.C: Long get() = scrim.packed()

// The invented role names of AppColors.
val k0_2.textColor: Long get() = onSurface.packed()
/**
 * This one and the next two repeat s, w and r under other names: secondaryText reads
 * onSurfaceVariant, errorColor reads error and cardColor reads surfaceVariant, each packed in the
 * same way.
 */
val k0_2.secondaryText: Long get() = onSurfaceVariant.packed()
val k0_2.errorColor: Long get() = error.packed()
val k0_2.cardColor: Long get() = surfaceVariant.packed()

// Typography's styles in declaration order.
val q4_2.a: TextStyle get() = displayLarge
val q4_2.b: TextStyle get() = displayMedium
val q4_2.c: TextStyle get() = displaySmall
val q4_2.d: TextStyle get() = headlineLarge
val q4_2.e: TextStyle get() = headlineMedium
val q4_2.f: TextStyle get() = headlineSmall
val q4_2.g: TextStyle get() = titleLarge
val q4_2.h: TextStyle get() = titleMedium
val q4_2.i: TextStyle get() = titleSmall
/**
 * i_2 returns titleSmall, the same style as i.
 */
val q4_2.i_2: TextStyle get() = titleSmall
val q4_2.j: TextStyle get() = bodyLarge
val q4_2.k: TextStyle get() = bodyMedium
val q4_2.l: TextStyle get() = bodySmall
val q4_2.m: TextStyle get() = labelLarge
val q4_2.n: TextStyle get() = labelMedium
val q4_2.o: TextStyle get() = labelSmall
/**
 * body reads bodyMedium but bodyStyle reads bodySmall, so these two names give different styles;
 * labelStyle is the same as m.
 */
val q4_2.body: TextStyle get() = bodyMedium
val q4_2.bodyStyle: TextStyle get() = bodySmall
val q4_2.labelStyle: TextStyle get() = labelLarge

/**
 * The INVISIBLE suppressions at the top of the file let this object and the locals below refer to
 * LocalColorScheme and LocalTypography, which material3 keeps internal.
 */
object m0_2 {
    /**
     * JvmField exposes a as a static field of the object rather than through a getter; r4.a and
     * Typographies.local do the same for typography.
     */
    @JvmField
    val a: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme
}

object r4 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/**
 * These four and the objects above hold only two distinct locals, so anything provided or read
 * through AppColorsLocal, LocalColors or m0_2.a sees the same colour scheme, and the same holds
 * for the typography locals.
 */
val AppColorsLocal: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme
val TypographyLocal: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
val LocalColors: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme
val LocalTypography: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography

/**
 * Both return the receiver itself, so x.local.current and x.localTypography.current read the same
 * value as x.current.
 */
val <T> CompositionLocal<T>.local: CompositionLocal<T> get() = this
val <T> CompositionLocal<T>.localTypography: CompositionLocal<T> get() = this

object Typographies {
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** material3 Text, in the call sites' argument order (ComposeCalls.Text). */
object Y3_2 {
    /**
     * Passes all 18 arguments through in order. Text's 14 parameters need two changed Ints,
     * because each Int carries flags for at most ten parameters, and defaults marks the parameters
     * whose passed value is replaced by the library's default.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeCalls.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/**
 * Its b and its Long-colour Text forward the same arguments to Y3_2.b, so a caller reaches
 * ComposeCalls.Text under either name.
 */
object TextKt {
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Y3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Y3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /**
     * Takes the colour as a Color and converts it with packed(). Color is a value class, so this
     * overload gets a mangled JVM name and does not clash with the Long overload above, whose JVM
     * signature it would otherwise share.
     */
    fun Text(
        text: String?, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Y3_2.b(
        text, modifier, color.packed(), fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/**
 * The same forwarding as TextKt.Text, under a third object name.
 */
object TextViews {
    @JvmStatic
    @JvmName("Text")
    fun Text(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Y3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/** The compiled-form Text under its plain name, and the source-form one. */
fun Text(
    text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Y3_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
    maxLines, minLines, style, composer, changed, changed1, defaults,
)

/**
 * When style is null the call leaves style out, so material3 Text uses its own default style; a
 * non-null style replaces that default, and a null fontWeight keeps the style's own weight.
 */
@Composable
fun Text(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null, style: TextStyle? = null) =
    if (style == null) {
        androidx.compose.material3.Text(text, modifier, fontWeight = fontWeight)
    } else {
        androidx.compose.material3.Text(text, modifier, fontWeight = fontWeight, style = style)
    }

/** material3 Icon(ImageVector, contentDescription, modifier, tint). */
object b1 {
    /**
     * b1.a, IconKt.a, IconKt.Icon and IconViews.Icon all forward the same seven arguments to
     * ComposeCalls.Icon, so they differ only in the name a caller uses; tint is a packed colour.
     */
    @JvmStatic
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

object IconKt {
    @JvmStatic
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

object IconViews {
    @JvmStatic
    fun Icon(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** [content] as a Function3: a ComposableLambda (a Function2 first, where a function-type cast throws) passes as it is. */
private fun content3(content: Any?): Function3<*, *, *, *>? =
    if (content is androidx.compose.runtime.internal.ComposableLambda) content else content as Function3<*, *, *, *>?

/** R8-merged material3 facades: buttons, dialog, divider, card, and the theme's values. */
object I2_2 {
    /** Button(onClick, modifier, enabled, shape, colors, contentPadding, content); elevation and border were always defaulted. */
    @JvmStatic
    fun m(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.Button(
        onClick as Function0<*>?, modifier, enabled, shape, colors, null, null, contentPadding, content3(content),
        composer, changed, defaults,
    )

    // Unlike m, OutlinedButton takes elevation and border from the caller. content goes through
    // content3 because the button's content has a RowScope receiver and is called as a
    // three-argument function.
    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.OutlinedButton(
        onClick as Function0<*>?, modifier, enabled, shape, colors, elevation, border, contentPadding,
        content3(content), composer, changed, defaults,
    )

    // TextButton takes no contentPadding. Every other argument passes through as received, with
    // content again adapted by content3.
    @JvmStatic
    fun k(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.TextButton(onClick as Function0<*>?, modifier, enabled, shape, colors, elevation, border, content3(content), composer, changed, defaults)

    // IconButton's content has no receiver, so it is cast straight to Function2 (the Composer and
    // the changed flags) rather than going through content3.
    @JvmStatic
    fun g(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.IconButton(onClick as Function0<*>?, modifier, enabled, colors, interactionSource, content as Function2<*, *, *>?, composer, changed, defaults)

    // confirmButton, dismissButton, title and text are receiver-less composables cast to
    // Function2, and onDismissRequest is a Function0. A null optional slot stays null through its
    // nullable cast.
    @JvmStatic
    fun a(
        onDismissRequest: Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?, shape: Shape?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: DialogProperties?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.AlertDialog(
        onDismissRequest as Function0<*>?, confirmButton as Function2<*, *, *>?, modifier, dismissButton as Function2<*, *, *>?,
        title as Function2<*, *, *>?, text as Function2<*, *, *>?, shape, containerColor, iconContentColor, titleContentColor,
        textContentColor, tonalElevation, properties, composer, changed, defaults,
    )

    /** HorizontalDivider(modifier, thickness: Dp, color). */
    @JvmStatic
    fun f(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // thickness is the Float inside Dp and color a packed Long. LibraryCallsBridge finds the
        // function in DividerKt by its mangled name and its six arguments, and the boxed Float and
        // Long match the float and long parameters.
        LibraryCallsBridge.call("androidx.compose.material3.DividerKt", "HorizontalDivider-9IZ8Weo", modifier, thickness, color, composer, changed, defaults)
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // content is passed as it is, not through content3, because the reflective call takes any
        // Object; Card's nine arguments select the method by count.
        LibraryCallsBridge.call("androidx.compose.material3.CardKt", "Card", modifier, shape, colors, elevation, border, content, composer, changed, defaults)
    }

    /** CardDefaults.cardColors(containerColor); the other colours were always defaulted. */
    @JvmStatic
    fun o(containerColor: Long, composer: Composer): CardColors = LibraryCallsBridge.callOn(
        CardDefaults::class.java, CardDefaults, "cardColors-ro_MJ88", containerColor, 0L, 0L, 0L, composer, 0, 14,
    ) as CardColors

    // v and t return the theme's Typography and ColorScheme as ComposeCalls gives them for the
    // Composer passed in.
    @JvmStatic
    fun v(composer: Composer): Typography = ComposeCalls.typography(composer)

    @JvmStatic
    fun t(composer: Composer): androidx.compose.material3.ColorScheme = ComposeCalls.colorScheme(composer)
}

/**
 * button and both contentButton overloads end in I2_2.m, so elevation and border reach the library
 * as null from all three entry points.
 */
object ActionButton {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = I2_2.m(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /**
     * The overload below has one more parameter, elevation, which tells the two apart; it does not
     * forward elevation to I2_2.m.
     */
    @JvmStatic
    fun contentButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = I2_2.m(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** The same Button with the elevation slot kept in the call (passed as null). */
    @JvmStatic
    fun contentButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = I2_2.m(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /**
     * Calls material3 Button with only onClick, enabled and content set, so every other parameter
     * keeps its default.
     */
    @Composable
    operator fun invoke(enabled: Boolean, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
        Button(onClick = onClick, enabled = enabled, content = content)
}

/**
 * Buttons.button forwards exactly as ActionButton.button does and ends in I2_2.m.
 */
object Buttons {
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = I2_2.m(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun textButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = I2_2.g(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

/** material3 FilterChip (ComposeCalls.FilterChip). */
object h0_2 {
    /**
     * label, leadingIcon and trailingIcon are receiver-less composables cast to Function2, and
     * onClick is cast to Function0; selected and enabled pass through as plain Booleans.
     */
    @JvmStatic
    fun e(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.FilterChip(
        selected, onClick as Function0<*>?, label as Function2<*, *, *>?, modifier, enabled, leadingIcon as Function2<*, *, *>?,
        trailingIcon as Function2<*, *, *>?, shape, colors, elevation, composer, changed, defaults,
    )
}

/**
 * Chips.chip only renames h0_2.e, and both reach ComposeCalls.FilterChip with the same thirteen
 * arguments.
 */
object Chips {
    @JvmStatic
    fun chip(
        selected: Boolean, onClick: Any?, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?, composer: Composer, changed: Int, defaults: Int,
    ) = h0_2.e(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, defaults)
}

/** material3 OutlinedTextField(String) (ComposeCalls.OutlinedTextField). */
object t2_2 {
    /**
     * onValueChange is cast to Function1 for the String it receives, and the five slots from label
     * to supportingText to Function2. The field's 20 parameters need two changed Ints, changed and
     * changed1, at ten parameters each.
     */
    @JvmStatic
    fun a(
        value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeCalls.OutlinedTextField(
        value, onValueChange as Function1<*, *>?, modifier, enabled, readOnly, textStyle, label as Function2<*, *, *>?,
        placeholder as Function2<*, *, *>?, leadingIcon as Function2<*, *, *>?, trailingIcon as Function2<*, *, *>?,
        supportingText as Function2<*, *, *>?, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults,
    )
}

/**
 * InputField offers two forms: textField with every argument explicit, and invoke below for calls
 * that use named parameters and defaults.
 */
object InputField {
    /**
     * Forwards its 24 arguments unchanged to t2_2.a.
     */
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = t2_2.a(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, composer, changed, changed1, defaults,
    )

    /**
     * Sets only the listed parameters; enabled, readOnly, singleLine, maxLines, the icons and the
     * rest keep material3 OutlinedTextField's defaults.
     */
    @Composable
    operator fun invoke(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: (@Composable () -> Unit)? = null,
        placeholder: (@Composable () -> Unit)? = null,
        supportingText: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) = OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = modifier, label = label, placeholder = placeholder,
        supportingText = supportingText, isError = isError, keyboardOptions = keyboardOptions,
    )
}

/** material3 Surface: a is the plain one, b the clickable one. */
object H3_2 {
    /**
     * The plain Surface is reached through reflection under its mangled name, and its eight
     * parameters fit in one changed Int, so no second one is added.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        LibraryCallsBridge.call(
            "androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
            content, composer, changed, defaults,
        )
    }

    @JvmStatic
    fun b(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // The clickable Surface has eleven parameters, one more than a single changed Int covers,
        // so a second changed Int is inserted as 0 between changed and defaults, which makes 15
        // arguments in all.
        LibraryCallsBridge.call(
            "androidx.compose.material3.SurfaceKt", "Surface-o_FOJdg", onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
            shadowElevation, border, interactionSource, content, composer, changed, 0, defaults,
        )
    }
}

/** Indeterminate CircularProgressIndicator(modifier, color, strokeWidth: Dp, trackColor, strokeCap, gapSize: Dp). */
object E2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // strokeWidth and gapSize are the Floats inside Dp and strokeCap is the Int inside
        // StrokeCap; reflection boxes them and matches them to the float and int parameters of the
        // mangled function.
        LibraryCallsBridge.call(
            "androidx.compose.material3.ProgressIndicatorKt", "CircularProgressIndicator-4lLiAd8", modifier, color, strokeWidth, trackColor, strokeCap,
            gapSize, composer, changed, defaults,
        )
    }
}

/**
 * indicator forwards unchanged to E2.a.
 */
object ProgressIndicatorComponent {
    @JvmStatic
    fun indicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer,
        changed: Int, defaults: Int,
    ) = E2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content). */
object X0_2 {
    @JvmStatic
    fun a(
        onClick: Any?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // null fills the interactionSource slot between elevation and content. defaults or 0x40
        // sets bit 6, which is that parameter's position when onClick counts as 0, so the library
        // uses its own interaction source instead of the null.
        LibraryCallsBridge.call(
            "androidx.compose.material3.FloatingActionButtonKt", "FloatingActionButton-X-z6DiA", onClick, modifier, shape, containerColor, contentColor,
            elevation, null, content, composer, changed, defaults or 0x40,
        )
    }
}

/** ExposedDropdownMenuDefaults (a), reached for its TrailingIcon. */
object C0_2 {
    /**
     * a holds the ExposedDropdownMenuDefaultsCalls object as a static field, so callers reach
     * TrailingIcon as C0_2.a.a.
     */
    @JvmField
    val a: ExposedDropdownMenuDefaultsCalls = ExposedDropdownMenuDefaultsCalls
}

object ExposedDropdownMenuDefaultsCalls {
    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier). */
    fun a(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) {
        // The call runs on the ExposedDropdownMenuDefaults object because TrailingIcon is an
        // instance member. The last argument is the defaults mask: a null modifier gives 2, bit 1
        // for the modifier parameter, so the library uses its default Modifier, and a non-null one
        // gives 0, which keeps the caller's.
        LibraryCallsBridge.callOn(
            ExposedDropdownMenuDefaults::class.java, ExposedDropdownMenuDefaults, "TrailingIcon", expanded, modifier, composer, changed,
            if (modifier == null) 2 else 0,
        )
    }
}

/** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content). */
object I0_2 {
    /**
     * content goes through content3 because the box's content has a scope receiver;
     * onExpandedChange is cast to Function1 for the Boolean it receives.
     */
    @JvmStatic
    fun a(expanded: Boolean, onExpandedChange: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.ExposedDropdownMenuBox(expanded, onExpandedChange as Function1<*, *>?, modifier, content3(content), composer, changed, defaults)
}

/** MaterialTheme(colorScheme, shapes, typography, content). */
object l1_2 {
    @JvmStatic
    fun b(colorScheme: k0_2?, shapes: X2_2?, typography: q4_2?, content: Any?, composer: Composer, changed: Int) {
        // The final 0 is the defaults mask, so colorScheme, shapes and typography are all taken
        // from the call rather than defaulted; reflection selects MaterialTheme by its seven
        // arguments.
        LibraryCallsBridge.call("androidx.compose.material3.MaterialThemeKt", "MaterialTheme", colorScheme, shapes, typography, content, composer, changed, 0)
    }
}
