package y

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave androidx.compose.foundation (shared/obfuscated-map.md).

/** R8-merged foundation statics: background, verticalScroll, rememberScrollState, Image, BorderStroke. */
object z_2 {
    /** background(color, shape). */
    @JvmStatic
    fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush, shape, alpha); mask bit 1 defaults the shape, bit 2 the alpha. */
    @JvmStatic
    fun e(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** verticalScroll(state, enabled). */
    @JvmStatic
    fun n(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    /** rememberScrollState(). */
    @JvmStatic
    fun m(composer: Composer): ScrollState = LibraryCallsBridge.call("androidx.compose.foundation.ScrollKt", "rememberScrollState", 0, composer, 0, 1) as ScrollState

    /** Image(painter, contentDescription = null, modifier, alignment, contentScale); alpha and colorFilter were always defaulted. */
    @JvmStatic
    fun c(painter: Painter, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, composer: Composer, changed: Int) {
        LibraryCallsBridge.call(
            "androidx.compose.foundation.ImageKt", "Image", painter, null, modifier, alignment, contentScale, 1f, null, composer, changed, 0x60,
        )
    }

    /** BorderStroke(width: Dp, color). */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))
}
