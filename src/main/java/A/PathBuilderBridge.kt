package A

// Names the shrunk build gave androidx.compose.ui.graphics.vector's PathBuilder (merged class A.a_2, kind 13) and its members.

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * PathBuilder under the merged class's name, which the Java icon builders construct (kind 13 is the path builder) and call
 * by its shrunk member names: each member forwards to the library's builder, b is its (growing) node list.
 */
class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val builder = PathBuilder()

    @JvmField
    val b: List<PathNode> = builder.nodes

    fun t() { builder.close() }

    fun E(x: Float, y: Float) { builder.moveTo(x, y) }

    fun C(x: Float, y: Float) { builder.lineTo(x, y) }

    fun D(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun z(x: Float) { builder.horizontalLineTo(x) }

    fun A(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun R(y: Float) { builder.verticalLineTo(y) }

    fun S(dy: Float) { builder.verticalLineToRelative(dy) }

    fun v(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }

    fun w(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun L(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun M(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}

val PathBuilder.b: List<PathNode> get() = nodes

fun PathBuilder.t() = close()

fun PathBuilder.E(x: Float, y: Float) = moveTo(x, y)

fun PathBuilder.C(x: Float, y: Float) = lineTo(x, y)

fun PathBuilder.D(dx: Float, dy: Float) = lineToRelative(dx, dy)

fun PathBuilder.z(x: Float) = horizontalLineTo(x)

fun PathBuilder.A(dx: Float) = horizontalLineToRelative(dx)

fun PathBuilder.R(y: Float) = verticalLineTo(y)

fun PathBuilder.S(dy: Float) = verticalLineToRelative(dy)

fun PathBuilder.v(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)

fun PathBuilder.w(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.L(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)

fun PathBuilder.M(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
