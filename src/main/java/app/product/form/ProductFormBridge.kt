// Names the held-out files give the product screen's own pieces (ProductUiKt.java).
package app.product.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.pritalia.app.data.local.ProductRecordEntity

fun ProductSummary(entity: ProductRecordEntity?, onEdit: Function10<*, *, *, *, *, *, *, *, *, *, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    ProductUiKt.ProductSummary(entity, onEdit, onDismiss, composer, changed)

/** The product form's category choices, for Kotlin callers of the Java holder. */
@Suppress("UNCHECKED_CAST")
val categories: List<String> get() = ProductUiKt.categories as List<String>

fun ProductForm(entity: ProductRecordEntity, variants: List<*>, onEdit: Function0<*>, onDelete: Function0<*>, onAddPhoto: Function1<*, *>,
        onPhotoPicked: Function2<*, *, *>, onRemovePhoto: Function1<*, *>, onAnalyze: Function1<*, *>, modifier: androidx.compose.ui.Modifier,
        composer: Composer, changed: Int) =
    ProductUiKt.ProductForm(entity, variants, onEdit, onDelete, onAddPhoto, onPhotoPicked, onRemovePhoto, onAnalyze, modifier, composer, changed)

/** The products route (RouteContentFactory id 14): the product screen, on a view model from the nearest owner. */
@Composable
fun ProductScreen() {
    ProductUiKt.ProductScreen(null, currentComposer, 0)
}
