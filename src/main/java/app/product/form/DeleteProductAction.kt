/*
 * Deletes the product record, then each listed document file, then the product directory and
 * finally the prefs entry. runCatching lets the file cleanup carry on past a failed delete, and a
 * message is set at the end.
 */
package app.product.form

import com.pritalia.app.data.local.ProductRecordEntity
import java.io.File

class DeleteProductAction(
    private val viewModel: ProductViewModel,
    private val entity: ProductRecordEntity,
) {
    suspend operator fun invoke() {
        viewModel.repository.delete(entity.id)
        val store = viewModel.imageStore
        store.getProductDocs(entity.id).forEach { runCatching { File(it).delete() } }
        runCatching { store.getProductFile(entity.id).deleteRecursively() }
        store.prefs.edit().remove(entity.id).apply()
        viewModel._message.value = "Removed"
    }
}
