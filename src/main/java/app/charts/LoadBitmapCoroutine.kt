/*
 * Loads any image source through Coil into an Android Bitmap and stores it in bitmapState, then
 * sets loadingState to whether that result is null. The decoded bitmap is reused when it fits,
 * otherwise the image is drawn onto a new bitmap. Hardware bitmaps are finally copied to ARGB_8888
 * so the stored bitmap lives in ordinary memory.
 */
package app.charts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.MutableState
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult

suspend fun LoadBitmapCoroutine(
    context: Context,
    sourceState: MutableState<Any?>,
    bitmapState: MutableState<Bitmap?>,
    loadingState: MutableState<Boolean>
) {
    val source = sourceState.value
    // A null source clears the bitmap and returns early, leaving loadingState as it was.
    if (source == null) {
        bitmapState.value = null
        return
    }
    val loader = ImageLoader(context)
    val req = ImageRequest.Builder(context).data(source).build()
    // A thrown error or a non-success result both become null, which ends with a null bitmap and
    // loadingState set to true.
    val result = runCatching { loader.execute(req) }
        .getOrNull() as? SuccessResult
    val loadedBitmap: Bitmap? = result?.image?.let { image ->
        val width = image.width
        val height = image.height
        val existingBitmap = (image as? BitmapImage)?.bitmap
        val config = existingBitmap?.config ?: Bitmap.Config.ARGB_8888
        // The decoded bitmap is reused as is when its size matches the image's size; otherwise, or
        // for non-bitmap images, the image is drawn onto a fresh bitmap.
        if (existingBitmap != null && existingBitmap.width == width && existingBitmap.height == height && existingBitmap.config == config) {
            existingBitmap
        } else {
            val newBitmap = Bitmap.createBitmap(width, height, config)
            Canvas(newBitmap).let { c ->
                image.draw(c)
            }
            newBitmap
        }
    }
    val finalBitmap = loadedBitmap?.let { bmp ->
        if (bmp.config == Bitmap.Config.HARDWARE) {
            // Hardware bitmaps cannot be drawn into or have their pixels read on the CPU, so an
            // immutable ARGB_8888 copy is stored instead.
            bmp.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            bmp
        }
    }
    bitmapState.value = finalBitmap
    // True exactly when no bitmap was produced.
    loadingState.value = bitmapState.value == null
}
