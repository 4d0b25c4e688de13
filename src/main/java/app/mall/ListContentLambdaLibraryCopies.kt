// Library code taken out of ListContentLambda.kt (not compiled): the else variant is material3's
// Checkbox drawing (box, border and the animated check mark). The library draws its own.
package app.mall

import w.y0_2
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

            else -> {
                // Draws the checkbox box and its animated check mark
                val drawScope = p1 as DrawScope
                val boxColor = ((model as State<Any?>).value as F0.u_2).a
                val borderColor = ((emptyText as State<Any?>).value as F0.u_2).a
                val radius = drawScope.f0(app.lambdas.S_2.c)
                val borderStroke = addToCart as Stroke
                val strokeWidth = borderStroke.a
                val halfStrokeWidth = strokeWidth / 2.0f
                // The width is the upper 32 bits of d(), read back as a Float. The same value also
                // serves as the height, because every packed size below puts it in both halves.
                val width = Float.fromBits((drawScope.d() shr 32).toInt())
                val sameColor = F0.u_2.c(boxColor, borderColor)
                val fill = H0.g_2.a
                // When the box and the border share a color, one filled shape of width by width
                // with the given corner radius is enough. Otherwise an inner fill and a separate
                // stroked border are drawn.
                if (sameColor) {
                    DrawScope.t(
                        drawScope, boxColor, 0L,
                        (width.toRawBits().toLong() shl 32) or (width.toRawBits().toLong() and 0xffffffffL),
                        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                        fill, 226,
                    )
                } else {
                    // Worked case: width 20 and stroke 2 put the fill's top-left at (2,2), with
                    // size 16 by 16 and radius minus 2. The border then sits at (1,1), with size
                    // 18 by 18 and radius minus 1.
                    val innerTopLeft =
                        (strokeWidth.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL)
                    val innerWidth = width - 2 * strokeWidth
                    val innerSize =
                        (innerWidth.toRawBits().toLong() shl 32) or (innerWidth.toRawBits().toLong() and 0xffffffffL)
                    // The value is clamped at zero, so a stroke wider than the corner radius, such
                    // as radius 1 with stroke 2, gives 0 instead of -1.
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    val innerRadiusBits = innerRadius.toRawBits()
                    DrawScope.t(
                        drawScope, boxColor, innerTopLeft, innerSize,
                        (innerRadius.toRawBits().toLong() and 0xffffffffL) or (innerRadiusBits.toLong() shl 32),
                        fill, 224,
                    )
                    val halfStrokeBits = halfStrokeWidth.toRawBits().toLong()
                    // Both halves hold the same bits, so putting the two or-ed parts in the
                    // opposite order still gives the same packed value as the other pairs.
                    val borderTopLeft = (halfStrokeWidth.toRawBits().toLong() and 0xffffffffL) or (halfStrokeBits shl 32)
                    val borderWidth = width - strokeWidth
                    val borderWidthBits = borderWidth.toRawBits().toLong()
                    val borderSize = (borderWidth.toRawBits().toLong() and 0xffffffffL) or (borderWidthBits shl 32)
                    val borderRadius = radius - halfStrokeWidth
                    DrawScope.t(
                        drawScope, borderColor, borderTopLeft, borderSize,
                        (borderRadius.toRawBits().toLong() shl 32) or (borderRadius.toRawBits().toLong() and 0xffffffffL),
                        borderStroke, 224,
                    )
                }
                val checkColor = (device.value as F0.u_2).a
                val checkFraction = ((emoji as y0_2).u.value as Number).toFloat()
                val centerShift = ((draft as y0_2).u.value as Number).toFloat()
                val size = Float.fromBits((drawScope.d() shr 32).toInt())
                // Each check-mark coordinate comes from two fixed fractions and centerShift, and
                // is scaled by size when the path is built.
                val checkCornerX = w1.m_2.c(0.4f, 0.5f, centerShift)
                val checkCornerY = w1.m_2.c(0.7f, 0.5f, centerShift)
                val leftY = w1.m_2.c(0.5f, 0.5f, centerShift)
                val rightY = w1.m_2.c(0.3f, 0.5f, centerShift)
                val cache = onBtnIoBtnTapped as app.lambdas.L_2
                cache.a.h()
                val checkPath = cache.a
                // The check is an open line through three points: from (0.2·size, leftY·size) to
                // the corner, then on to (0.8·size, rightY·size).
                checkPath.a.moveTo(0.2f * size, leftY * size)
                checkPath.e(checkCornerX * size, checkCornerY * size)
                checkPath.e(0.8f * size, size * rightY)
                val pathMeasure = cache.b
                // Passing forceClosed as false keeps the measured length to the two drawn
                // segments, with no closing segment back to the start.
                pathMeasure.a.setPath(checkPath?.a, false)
                val pathToDraw = cache.c
                pathToDraw.h()
                // Only the stretch from 0 to length × checkFraction is requested into pathToDraw.
                // For example, checkFraction 0.5 on a path 30 units long asks for 0 to 15, and 1
                // asks for the whole length.
                pathMeasure.a(0.0f, pathMeasure.a.length * checkFraction, pathToDraw)
                val checkStroke = noteByDeviceId as Stroke
                DrawScope.m(drawScope, cache.c, checkColor, 0.0f, checkStroke, 52)
                return Unit
            }
