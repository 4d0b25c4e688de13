/*
 * Removes every entry equal to the path from the product's stored list and deletes that file,
 * ignoring a failed delete. It then saves the remaining paths, rebuilds the path map and posts a
 * message.
 */
package app.product.form

import app.zalvenor.StringListJson
import java.io.File

class RemoveDocumentAction(
    private val viewModel: ProductViewModel,
    private val productId: String,
    private val path: String,
) {
    suspend operator fun invoke() {
        val store = viewModel.imageStore
        val remaining = (StringListJson.parseStringList(store.prefs.getString(productId, null)) as List<String>).filterNot { it == path }
        runCatching { File(path).delete() }
        store.saveProductDocs(productId, ArrayList(remaining))
        viewModel.refreshImageMap(viewModel.products.value.map { it.id })
        viewModel._message.value = "Document removed"
    }
}
