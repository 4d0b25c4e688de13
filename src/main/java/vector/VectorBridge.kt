// Names the shrunk build gave androidx.compose.ui.graphics.vector's ImageVector, its Builder and PathNode kinds (shared/obfuscated-map.md, L0.e_2).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias VectorIcon = ImageVector

typealias MoveNode = PathNode.MoveTo

typealias RelativeMoveNode = PathNode.RelativeMoveTo

typealias RelativeArcNode = PathNode.RelativeArcTo

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, ...) with the default mask (96: tint and blend mode defaulted). */
fun VectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

object VectorBuilder {
    /** ImageVector.Builder.addPath(pathData, fill = fill), the other parameters defaulted. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData as List<PathNode>, fill = fill)
}
