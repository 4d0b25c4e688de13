/*
 * Turns the form's ten values into a ProductRecordEntity and launches SaveProductTask on the view
 * model scope. It reuses the id of the record being edited, or takes a fresh UUID for a new
 * record. After every call, whether or not anything was saved, the saving state is set to false
 * and the record state to null.
 */
package app.product.form

import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.ProductRecordEntity
import composeruntime.i0_2
import java.util.UUID
import kotlinx.coroutines.launch

/** Saves the entered product if it has a name, then clears the form state. */
class SaveProductAction3(
    val viewModel: ProductViewModel,
    val existingRecordState: i0_2,
    val savingState: i0_2,
) : Function10<String, String?, String?, Long, Double?, String?, Int?, Long?, String?, String?, Unit> {

    override fun invoke(
        name: String,
        description: String?,
        sku: String?,
        imageUri: Long,
        unitPriceCents: Double?,
        extractedName: String?,
        extractedQty: Int?,
        extractedPriceCents: Long?,
        status: String?,
        brand: String?,
    ): Unit {
        val existing = existingRecordState.value as ProductRecordEntity?
        val existingId = existing?.id
        // A blank name saves nothing, but the two states below are still reset.
        if (name.isNotBlank()) {
            val isNew = existingId == null
            val id = existingId ?: UUID.randomUUID().toString()
            // The blank check runs before trim, so a whitespace-only string becomes null and "  a
            // " becomes "a"; fields that are not strings pass through unchanged.
            val entity = ProductRecordEntity(
                id,
                name.trim(),
                description?.takeIf { it.isNotBlank() }?.trim(),
                sku?.takeIf { it.isNotBlank() }?.trim(),
                imageUri,
                unitPriceCents,
                extractedName?.takeIf { it.isNotBlank() }?.trim(),
                extractedQty,
                extractedPriceCents,
                status?.takeIf { it.isNotBlank() }?.trim(),
                brand?.takeIf { it.isNotBlank() }?.trim(),
            )
            viewModel.viewModelScope.launch(block = SaveProductTask(viewModel, entity, isNew))
        }
        // The entity already holds its id, so clearing the record state after the launch does not
        // change what gets saved.
        savingState.value = false
        existingRecordState.value = null
        return Unit
    }
}
