package H0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

// Names the shrunk build gave androidx.compose.ui.graphics.drawscope (shared/obfuscated-map.md).


private fun high(packed: Long) = Float.fromBits((packed shr 32).toInt())
private fun low(packed: Long) = Float.fromBits(packed.toInt())

/** Fill (a). */
object g_2 {
    @JvmField
    val a: DrawStyle = Fill
}

/** drawCircle(color, radius, center, style); mask bit 4 defaults the style. */
fun DrawScope.Companion.A(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(high(center), low(center)), style = if (mask and 16 != 0 || style == null) Fill else style)

/** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bit 1 defaults topLeft, bit 4 the style. */
fun DrawScope.Companion.t(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        Color(color.toULong()), if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
        CornerRadius(high(cornerRadius), low(cornerRadius)), style = if (mask and 16 != 0 || style == null) Fill else style,
    )

/** drawPath(path, color, alpha, style); mask bit 2 defaults the alpha, bit 3 the style. */
fun DrawScope.Companion.m(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, mask: Int) = scope.drawPath(
    path, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style,
)
