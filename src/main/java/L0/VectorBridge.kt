@file:Suppress("UNCHECKED_CAST")

package L0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

// Names the shrunk build gave androidx.compose.ui.graphics.vector (shared/obfuscated-map.md).

typealias f_2 = ImageVector

/** PathNode.Close. */
object j_2 {
    @JvmField
    val c: PathNode = PathNode.Close
}

/**
 * ImageVector.Builder under the shrunk build's name, which the Java icon builders construct and build (b): forwards to the
 * library's builder. Builder(name, width: Dp, height: Dp, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror);
 * mask bits 5 and 6 default the tint.
 */
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int,
    autoMirror: Boolean, mask: Int,
) {
    @JvmField
    val builder: ImageVector.Builder = if (mask and 0x60 == 0x60) {
        ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight, autoMirror = autoMirror)
    } else {
        ImageVector.Builder(
            name, Dp(width), Dp(height), viewportWidth, viewportHeight, Color(tintColor.toULong()),
            androidx.compose.ui.graphics.BlendMode.SrcIn, autoMirror,
        )
    }

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill = fill). */
        @JvmStatic
        fun a(builder: e_2, pathData: List<*>, fill: Brush?): e_2 {
            builder.builder.addPath(pathData as List<PathNode>, fill = fill)
            return builder
        }
    }
}

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()
