package app.product.form

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.pritalia.app.data.local.ProductRecordEntity
import kotlinx.coroutines.launch

/** Passes a picked image URI (mode 0) or a string value (mode 1) for a product to the view model. */
class ProductImageHandler(
    val viewModel: ProductViewModel,
    val product: ProductRecordEntity,
    val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        // value must be a Uri in mode 0 and a String in mode 1. Any other type throws
        // ClassCastException. Only the product id reaches the task.
        when (mode) {
            0 -> {
                val uri = value as Uri
                val productId = product.id
                viewModel.viewModelScope.launch(block = ProductUriTask(viewModel, productId, uri))
            }
            else -> {
                val path = value as String
                val productId = product.id
                viewModel.viewModelScope.launch(block = ProductStringTask(viewModel, productId, path))
            }
        }
        return Unit
    }
}
