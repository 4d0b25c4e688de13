package app.wishlist

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.product.form.openPickedUri
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Copies a single user-picked image into app-private storage and records its path. Only one file
 * is kept per item: the item's folder is emptied before the new photo is written.
 */
internal class AddWishlistPhotoTask(
    private val viewModel: WishlistViewModel,
    private val itemId: String,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val photoStore = viewModel.photoStore
        val context = photoStore.context
        // Null if the stream can't be opened or the image can't be decoded. In that case no files
        // or paths change.
        val stored = context.contentResolver.openPickedUri(uri)?.use(BitmapFactory::decodeStream)
            ?.let { bitmap ->
                // Scale down so the longer side is at most 1600 px.
                val maxSide = max(bitmap.width, bitmap.height)
                val scaled = if (maxSide <= 1600) {
                    bitmap
                } else {
                    // Example: 4000×3000 gives scale 0.4 and 1600×1200.
                    val scale = 1600f / maxSide
                    // coerceAtLeast(1) keeps a very thin side from rounding to zero. For example,
                    // 4000×1 gives 0.4, which becomes 1.
                    Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).roundToInt().coerceAtLeast(1),
                        (bitmap.height * scale).roundToInt().coerceAtLeast(1),
                        true,
                    )
                }
                val folder = File(File(context.filesDir, "wishlist"), itemId).apply { mkdirs() }
                // The old file is removed before the new one is written. The random name gives
                // each photo a new path.
                folder.listFiles()?.forEach { runCatching { it.delete() } } // one photo per product
                File(folder, "${UUID.randomUUID()}.jpg").also { file ->
                    FileOutputStream(file).use { stream ->
                        scaled.compress(Bitmap.CompressFormat.JPEG, 88, stream)
                    }
                    // Recycled only after compress has finished. scaled is recycled separately
                    // only when it is a distinct copy.
                    if (scaled !== bitmap) scaled.recycle()
                    bitmap.recycle()
                    // The path is recorded only after the file has been fully written.
                    photoStore.preferences.edit().putString(itemId, file.absolutePath).apply()
                }
            }
        // Refresh the tracked item ids.
        viewModel.setItemIds(viewModel.items.value.map { it.id })
        viewModel.message.value = if (stored != null) "Photo added" else "Couldn't add that image"
    }
}
