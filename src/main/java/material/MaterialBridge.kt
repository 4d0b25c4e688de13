// Names the shrunk build gave material3's Text, Icon, Surface, buttons, dialogs, theme locals and their types (shared/obfuscated-map.md).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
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

/**
 * Reinterprets the color's packed unsigned 64-bit value as a signed Long, keeping every bit, so
 * the Color overloads below hand the callee exactly the bits a raw-Long caller would pass.
 */
private val Color.bits: Long get() = value.toLong()

/**
 * Palette, AppColors and ColorScheme are one type, so a value typed as any of them passes to the
 * others with no conversion.
 */
typealias Palette = ColorScheme

typealias AppColors = ColorScheme

/**
 * TypeScale and Typography are one type, which is why the typography holders and accessors below
 * can be typed either way.
 */
typealias TypeScale = Typography

/**
 * Texts forwards to ComposeCalls.Text in the same order; changed, changed1 and defaults are passed
 * on untouched, so the caller's masks reach the callee exactly as given.
 */
object Texts {
    /** material3 Text(String, ...) in the shrunk build's argument order (ComposeCalls.Text). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeCalls.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color.bits, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/**
 * Same signatures and the same ComposeCalls.Text target as Texts, so calling either object with
 * equal arguments makes the same call.
 */
object BasicText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeCalls.Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )

    /**
     * Color form: converts with bits, then reuses the Long overload above.
     */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color.bits, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults,
    )
}

/**
 * Each Typography holder fills its public static field once, when the object is first initialized,
 * from MaterialCallsBridge.localTypography().
 */
object LocalTypography {
    @JvmField val local: ProvidableCompositionLocal<Typography> = MaterialCallsBridge.localTypography()
}

/**
 * Holds the result of the same call as LocalTypography.local, under another object and field name.
 */
object TypeLocals {
    @JvmField val LOCAL_TYPE_SCALE: ProvidableCompositionLocal<Typography> = MaterialCallsBridge.localTypography()
}

/**
 * A third holder of that same call's result, so callers can use any of the three.
 */
object TypeScales {
    @JvmField val local: ProvidableCompositionLocal<Typography> = MaterialCallsBridge.localTypography()
}

/**
 * Holds the color-scheme local, read once from MaterialCallsBridge.localColorScheme() when the
 * object initializes.
 */
object ColorLocals {
    @JvmField val LOCAL_PALETTE: ProvidableCompositionLocal<ColorScheme> = MaterialCallsBridge.localColorScheme()
}

/**
 * Filled by the same call as ColorLocals.LOCAL_PALETTE, under a second name.
 */
object ColorSchemeLocal {
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = MaterialCallsBridge.localColorScheme()
}

/**
 * Both accessors take the Composer explicitly and delegate to ComposeCalls, returning whatever
 * typography or color scheme it reports for that composition.
 */
object MaterialThemeAccess {
    @JvmStatic
    fun typography(composer: Composer): Typography = ComposeCalls.typography(composer)

    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = ComposeCalls.colorScheme(composer)
}

object Components {
    @JvmStatic
    fun typography(composer: Composer): Typography = ComposeCalls.typography(composer)

    @JvmStatic
    fun colorScheme(composer: Composer): ColorScheme = ComposeCalls.colorScheme(composer)

    /** material3 HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        MaterialCallsBridge.HorizontalDivider(modifier, thickness, color, composer, changed, defaults)

    /** material3 TextButton; elevation and border were always defaulted. */
    @JvmStatic
    fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.TextButton(onClick, modifier, enabled, shape, colors, null, null, content, composer, changed, defaults)

    /** material3 Button. */
    @JvmStatic
    fun button(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.Button(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)
}

object IconKit {
    /** material3 Icon(ImageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int,
    ) = ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

    /**
     * Converts tint with bits and calls ComposeCalls.Icon directly, so both overloads end in the
     * same call with the same bits.
     */
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer,
        changed: Int, defaults: Int,
    ) = ComposeCalls.Icon(imageVector, contentDescription, modifier, tint.bits, composer, changed, defaults)
}

/**
 * Forwards every argument in order; strokeCap arrives as an Int, gapSize as a raw Float, and
 * drawStopIndicator is declared nullable.
 */
object ProgressIndicators {
    /** material3 LinearProgressIndicator(progress: () -> Float, ...). */
    @JvmStatic
    fun linearProgress(
        progress: Function0<Float>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.LinearProgressIndicator(
        progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults,
    )
}

/**
 * Sliders takes no defaults mask, because MaterialCallsBridge.Slider supplies a fixed one, so a
 * caller cannot choose which parameters fall back to library defaults.
 */
object Sliders {
    @JvmStatic
    fun Slider(
        value: Float, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: Function0<Unit>?, colors: SliderColors?,
        composer: Composer, changed: Int,
    ) = MaterialCallsBridge.Slider(
        value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, composer, changed,
    )
}

/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
) = MaterialCallsBridge.Surface(
    modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
)

/**
 * Color overload of the top-level Surface: only color is converted with bits, while contentColor
 * stays a raw Long; from Java, both top-level forms are static methods of this file's class.
 */
fun Surface(
    modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
) = MaterialCallsBridge.Surface(
    modifier, shape, color.bits, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
)

/**
 * Offers one Surface call four ways, lowercase and capitalized, each with a Long or a Color color;
 * once the color is converted, all four reach MaterialCallsBridge.Surface with identical
 * arguments.
 */
object Surfaces {
    // Only the Long forms are @JvmStatic; Java reaches the Color forms through Surfaces.INSTANCE.
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCallsBridge.Surface(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
    )

    // Color form of surface: converts color with bits and otherwise matches the overload above.
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCallsBridge.Surface(
        modifier, shape, color.bits, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
    )

    // Capitalized duplicate of surface above, with the same target and argument order.
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCallsBridge.Surface(
        modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
    )

    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = MaterialCallsBridge.Surface(
        modifier, shape, color.bits, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults,
    )
}

/**
 * Forwards every argument in order: the four colors as raw Long bits, tonalElevation as a raw
 * Float, and the slot lambdas other than confirmButton declared nullable.
 */
object Dialogs {
    /** material3 AlertDialog; icon was always defaulted (ComposeCalls.AlertDialog). */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Function2<*, *, *>, modifier: Modifier?,
        dismissButton: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long, tonalElevation: Float,
        properties: DialogProperties?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, defaults,
    )
}

/**
 * Forwards to ComposeCalls.OutlinedTextField in the same order; with this many parameters the
 * changed flags come as two Ints, changed and changed1, and both pass on unchanged along with
 * defaults.
 */
object TextFields {
    /** material3 OutlinedTextField(String, ...) (ComposeCalls.OutlinedTextField). */
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, supportingText: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeCalls.OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon,
        supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
        interactionSource, shape, composer, changed, changed1, defaults,
    )
}

/** The defaults the settings state updater reads before it makes a slider state (SliderState's initial value). */
object EditorStateDefaults {
    @JvmField
    val defaultValue: Float = 0f
}
