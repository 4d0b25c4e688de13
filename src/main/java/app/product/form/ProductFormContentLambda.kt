/*
 * Wraps the product form's body in a Function3, so that a card's column content slot can invoke it
 * with a scope, a composer and changed flags. The constructor captures the summary's untyped
 * states, the record being edited, the date format, and the save and cancel callbacks. On invoke,
 * each state is cast to its typed form and ProductFormContent is called on the given scope inside
 * ComposeBridge.emit.
 */
package app.product.form

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ComposeBridge
import com.pritalia.app.data.local.ProductRecordEntity
import java.text.SimpleDateFormat

/** The product form's card content as the compiled ProductSummary builds it: the form body (ProductFormContent) over the summary's states. */
@Suppress("UNCHECKED_CAST")
class ProductFormContent(
    val editing: ProductRecordEntity?,
    val nameState: MutableState<*>,
    val brandState: MutableState<*>,
    val categoryState: MutableState<*>,
    val context: Context,
    val purchaseDateState: MutableState<*>,
    val priceState: MutableState<*>,
    val modelState: MutableState<*>,
    val warrantyMonthsState: MutableState<*>,
    val warrantyEndState: MutableState<*>,
    val calculatedWarrantyEnd: Long?,
    val warrantyMonths: Int?,
    val serialState: MutableState<*>,
    val notesState: MutableState<*>,
    val dateFormat: SimpleDateFormat,
    val onCancel: Function0<*>,
    val onSave: Function10<*, *, *, *, *, *, *, *, *, *, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The changed flags are not passed on; the body runs within ComposeBridge.emit on the given
     * composer.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        // The state casts are unchecked, so a state that holds another type fails only when its
        // value is read. onCancel is wrapped so that its result is dropped.
        scope.ProductFormContent(
            editing, nameState as MutableState<String>, brandState as MutableState<String>, categoryState as MutableState<String>,
            context, purchaseDateState as MutableState<Long?>, priceState as MutableState<String>, modelState as MutableState<String>,
            warrantyMonthsState as MutableState<String>, warrantyEndState as MutableState<Long?>, calculatedWarrantyEnd, warrantyMonths,
            serialState as MutableState<String>, notesState as MutableState<String>, dateFormat, { onCancel.invoke() },
            onSave as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
        )
    }
}
