// The product records list (ListContentLambda variant 1, built by ProductUiKt.ProductScreen) under
// the names it calls: the records are ProductViewModel's products.
package app.records

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import app.product.form.ProductListItemContent
import app.product.form.ProductSheetContent
import app.product.form.ProductViewModel
import com.pritalia.app.data.local.ProductRecordEntity

typealias RecordsViewModel = ProductViewModel

/** The animated add / edit form (ProductSheetContent's container mode): open flag, record being edited. */
typealias RecordsHeaderContent = ProductSheetContent

/** One product card per index; the list is the view model's products. */
@Suppress("UNCHECKED_CAST")
fun RecordItemContent(
    items: List<*>,
    viewModel: ProductViewModel,
    context: Context,
    imagesState: MutableState<Any?>,
    editingState: MutableState<Any?>,
    formOpenState: MutableState<Any?>,
    removingState: MutableState<Any?>,
    previewState: MutableState<Any?>,
) = ProductListItemContent(
    items as List<ProductRecordEntity>, viewModel, context, imagesState, editingState, formOpenState, removingState, previewState,
)

object RecordsSingletons {
    /** Shown instead of the cards while no product is recorded. */
    @JvmField
    val emptyContent: Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Text(
                "No products yet. Tap + to add one.",
                Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }

    /** Room below the last card. */
    @JvmField
    val footerContent: Any = object : LazyItemContentD() {
        @Composable
        override fun LazyItemScope.Content() {
            Spacer(Modifier.height(24.dp))
        }
    }
}
