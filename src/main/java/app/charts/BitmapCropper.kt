/*
 * Renders a square crop of a bitmap from the zoom and pan the user applied in the save dialog,
 * then hands the new bitmap to onResult. The scale and offset states are read at the moment crop
 * is called.
 */
package app.charts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

public final class BitmapCropper(
    @androidx.annotation.NonNull val size: Float,
    @androidx.annotation.NonNull val source: Bitmap,
    @androidx.annotation.NonNull val onResult: (Bitmap) -> Unit,
    @androidx.annotation.NonNull val scale: MutableState<Float>,
    @androidx.annotation.NonNull val offset: MutableState<Offset>) {

    /** Draws the source scaled to cover the square, centred and shifted by the pan offset. */
    public fun crop() {
        // Truncates size to whole pixels, with a minimum of 1, so createBitmap never gets a zero
        // dimension.
        val cropSize = (size.toInt()).coerceAtLeast(1)
        val out = Bitmap.createBitmap(cropSize, cropSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val bmp = source
        // Cover scale: taking the larger ratio makes both sides reach the square. For size 240 and
        // a 480x320 bitmap it is max(0.5, 0.75) = 0.75, giving 360x240. At zoom 1 that yields tx =
        // 120 - 180 = -60 and ty = 0, trimming 60 px from each side.
        val baseScale = maxOf(size / bmp.width, size / bmp.height)
        val totalScale = scale.value * baseScale
        val matrix = Matrix()
        matrix.postScale(totalScale, totalScale)
        val cx = (bmp.width * totalScale) / 2f
        val cy = (bmp.height * totalScale) / 2f
        val half = cropSize / 2.0f
        // SaveDialog.getPackedOffset returns offset.value, so x and y both come from the same pan
        // state.
        val tx = half - cx + SaveDialog.getPackedOffset(offset).x
        val ty = half - cy + offset.value.y
        matrix.postTranslate(tx, ty)
        canvas.drawBitmap(bmp, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        onResult(out)
    }
}
