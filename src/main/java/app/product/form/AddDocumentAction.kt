/*
 * Copies a picked file into the product's document directory under a random name, then appends its
 * absolute path to the path list stored in prefs under the product id. After that it rebuilds the
 * path map and posts a status message. When no input stream opens, nothing is written or saved,
 * but the map is still rebuilt and the failure message is shown.
 */
package app.product.form

import android.net.Uri
import app.zalvenor.StringListJson
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID

class AddDocumentAction(
    private val viewModel: ProductViewModel,
    private val productId: String,
    private val uri: Uri,
    private val displayName: String?,
) {
    suspend operator fun invoke() {
        val store = viewModel.imageStore
        // Extension from the display name, else from the uri; the first name with a dot decides.
        val extension = run {
            for (candidate in listOfNotNull(displayName, uri.toString())) {
                val name = candidate.substringAfterLast('/', candidate).substringBefore('?')
                val dot = name.lastIndexOf('.')
                if (dot < 1 || dot >= name.length - 1) continue
                val ext = name.substring(dot + 1).lowercase(Locale.ROOT)
                // An extension with any non-alphanumeric character returns null at once. The uri
                // is then not tried, so the file ends in "pdf".
                return@run if (ext.all { it.isLetterOrDigit() }) ext else null
            }
            null
        } ?: "pdf"
        val dir = store.getProductFile(productId)
        dir.mkdirs()
        val file = File(dir, "${UUID.randomUUID()}.$extension")
        val input = store.context.contentResolver.openPickedUri(uri)
        val kept = if (input != null) {
            input.use { stream -> FileOutputStream(file).use { out -> stream.copyTo(out) } }
            store.saveProductDocs(productId, ArrayList(StringListJson.parseStringList(store.prefs.getString(productId, null)) as List<String> + file.absolutePath))
            file.absolutePath
        } else {
            null
        }
        viewModel.refreshImageMap(viewModel.products.value.map { it.id })
        viewModel._message.value = if (kept != null) "Document added" else "Couldn't add that file"
    }
}
