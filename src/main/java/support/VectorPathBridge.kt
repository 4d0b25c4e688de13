// Names the shrunk build gave androidx.compose.ui.graphics.vector's PathBuilder.
package support

import androidx.compose.ui.graphics.vector.PathBuilder

/** PathBuilder(); the shrunk constructor call carries a constant the library's has no use for. */
fun VectorPath(@Suppress("UNUSED_PARAMETER") flags: Int): PathBuilder = PathBuilder()
