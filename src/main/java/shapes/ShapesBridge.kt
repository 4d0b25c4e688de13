// Names the shrunk build gave androidx.compose.foundation.shape's CircleShape and RoundedCornerShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val CIRCLE: Shape = CircleShape
}

object ShapeDefaults {
    @JvmField val round: Shape = CircleShape
}

object RoundedShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
