/*
 * Maps short object names onto material3 pieces: two theme composition locals, Icon,
 * ButtonDefaults values and DropdownMenu. Icon goes through ComposeCalls. buttonColors and
 * DropdownMenu are called by name through LibraryCallsBridge, with the mangled JVM method names
 * and the trailing Composer, changed and default-mask arguments that those compiled forms take.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import app.compiled.ComposeCalls
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave androidx.compose.material3 in its own package, c0 (app.lambdas holds the renamed twins and the
// ColorScheme / Typography member names) (shared/obfuscated-map.md).


object m0_2 {
    /**
     * The theme's colour-scheme local, reached through the internal access that the file's
     * suppressions allow.
     */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

/**
 * The theme's typography local, reached the same way as the colour scheme.
 */
object r4 {
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** material3 Icon(ImageVector, contentDescription, modifier, tint). */
object b1 {
    /**
     * Forwards every argument to ComposeCalls.Icon. tint arrives as a Long, the raw packed form of
     * a Compose Color.
     */
    @JvmStatic
    fun a(imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeCalls.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}

/** ButtonDefaults: a = ContentPadding, a(containerColor, contentColor) = buttonColors. */
object w_2 {
    @JvmField
    val a: PaddingValues = ButtonDefaults.ContentPadding

    /**
     * Only the container and content colours are set. The two disabled colours are passed as 0L,
     * and mask 12 (bits 2 and 3) marks them as defaulted, so the library supplies its own values.
     */
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors = LibraryCallsBridge.callOn(
        ButtonDefaults::class.java, ButtonDefaults, "buttonColors-ro_MJ88", containerColor, contentColor, 0L, 0L, composer, 0, 12,
    ) as ButtonColors
}

/** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). */
object m_2 {
    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Any?, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?, shape: Shape?,
        containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The argument before content is passed as null. OR-ing 1 shl 10 (1024) into the caller's
        // mask marks that eleventh argument as defaulted. The changed value goes on as given,
        // followed by a second changed word of 0.
        LibraryCallsBridge.call(
            "androidx.compose.material3.AndroidMenu_androidKt", "DropdownMenu-IlH_yew", expanded, onDismissRequest, modifier, offset,
            scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, null, content, composer, changed, 0,
            defaults or (1 shl 10),
        )
    }
}
