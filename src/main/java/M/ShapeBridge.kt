package M

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

// Names the shrunk build gave androidx.compose.foundation.shape (shared/obfuscated-map.md).


/** RoundedCornerShapeKt: a = CircleShape, b = RoundedCornerShape(size: Dp). */
object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(): RoundedCornerShape = CircleShape

    @JvmStatic
    fun b(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
