/*
 * Saves the record through the repository, passing the isNew flag, then posts a message that says
 * saved for new records and updated otherwise.
 */
package app.product.form

import com.pritalia.app.data.local.ProductRecordEntity

class SaveProductRecordAction(
    private val viewModel: ProductViewModel,
    private val entity: ProductRecordEntity,
    private val isNew: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.repository.save(entity, isNew)
        viewModel._message.value = if (isNew) "Product saved" else "Product updated"
    }
}
