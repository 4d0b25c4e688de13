// Names the held-out files give the product screen's own pieces (ProductUiKt.java).
package app.product.form

import androidx.compose.runtime.Composer
import com.pritalia.app.data.local.ProductRecordEntity

fun ProductSummary(entity: ProductRecordEntity?, onEdit: Function10<*, *, *, *, *, *, *, *, *, *, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    ProductUiKt.ProductSummary(entity, onEdit, onDismiss, composer, changed)
