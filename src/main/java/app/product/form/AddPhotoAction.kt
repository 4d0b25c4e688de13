/*
 * Decodes a picked image, shrinks it if needed, and writes it as a quality-88 JPEG into the
 * product's directory under a random name. It then appends that path to the product's stored list.
 * Afterwards the path map is rebuilt and a message is set. If the stream or the decode yields
 * null, nothing is written and the failure message is shown.
 */
package app.product.form

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.zalvenor.StringListJson
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.roundToInt

class AddPhotoAction(
    private val viewModel: ProductViewModel,
    private val productId: String,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val store = viewModel.imageStore
        val input = store.context.contentResolver.openPickedUri(uri)
        var kept: String? = null
        if (input != null) {
            val bitmap = input.use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                // Downscale so the longer side is at most 1600 px.
                val longest = maxOf(bitmap.width, bitmap.height)
                val scaled = if (longest <= 1600) {
                    bitmap
                } else {
                    val factor = 1600f / longest
                    // A 4000×3000 image gives factor 0.4 and 1600×1200. For a 10000×3 strip the
                    // height works out to 0.48, which rounds to 0, so the floor of 1 keeps the
                    // size valid.
                    val width = (bitmap.width * factor).roundToInt().coerceAtLeast(1)
                    val height = (bitmap.height * factor).roundToInt().coerceAtLeast(1)
                    Bitmap.createScaledBitmap(bitmap, width, height, true)
                }
                val dir = store.getProductFile(productId)
                dir.mkdirs()
                val file = File(dir, "${UUID.randomUUID()}.jpg")
                FileOutputStream(file).use { out -> scaled.compress(Bitmap.CompressFormat.JPEG, 88, out) }
                // The scaled copy is recycled only when it is a separate bitmap. The decoded
                // bitmap is recycled after it, once the JPEG has been written.
                if (scaled != bitmap) {
                    scaled.recycle()
                }
                bitmap.recycle()
                store.saveProductDocs(productId, ArrayList(StringListJson.parseStringList(store.prefs.getString(productId, null)) as List<String> + file.absolutePath))
                kept = file.absolutePath
            }
        }
        viewModel.refreshImageMap(viewModel.products.value.map { it.id })
        viewModel._message.value = if (kept != null) "Photo added" else "Couldn't add that image"
    }
}
