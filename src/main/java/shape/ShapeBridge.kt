// Names the shrunk build gave androidx.compose.foundation.shape's CircleShape.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val circle: Shape = CircleShape
}
