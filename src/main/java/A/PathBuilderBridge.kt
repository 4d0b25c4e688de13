package A

// Names the shrunk build gave androidx.compose.ui.graphics.vector's PathBuilder (merged class A.a_2, kind 13) and its members.

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias a_2 = PathBuilder

/** PathBuilder(); the argument is the merged class's kind, 13 for the path builder. */
fun a_2(@Suppress("UNUSED_PARAMETER") kind: Int): PathBuilder = PathBuilder()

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
