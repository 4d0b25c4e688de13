package app.product.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The product records screen (route `products`): purchases with warranty dates, photos and
 * documents, on a view model from the nearest ViewModelStoreOwner.
 */
@Composable
fun ProductScreen() {
    ProductUiKt.ProductScreen(null, currentComposer, 0)
}
