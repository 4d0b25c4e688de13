// Names the shrunk build gave androidx.compose.ui.graphics.vector's path pieces (shared/obfuscated-map.md, L0.*).
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

object PathNodes {
    @JvmField val close: PathNode = PathNode.Close
}

object EmptyPathData {
    @JvmField val empty: List<PathNode> = androidx.compose.ui.graphics.vector.EmptyPath
}

object ImageVectorBuilder {
    /** ImageVector.Builder.addPath(pathData, fill = brush), every other argument defaulted. */
    @JvmStatic fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(pathData = pathData, fill = fill)
}
