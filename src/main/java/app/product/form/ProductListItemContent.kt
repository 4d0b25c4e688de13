/*
 * Renders one row of a lazy product list. It picks the product at the given index, looks up that
 * product's variants by id, builds six callbacks and passes them to ProductForm with a modifier
 * tied to the row index. The two photo callbacks share ProductImageHandler and differ only by
 * mode: 0 sends a Uri to ProductUriTask, and 1 sends a String to ProductStringTask.
 */
package app.product.form

import android.content.Context
import android.net.Uri
import app.expense.SelectionLambda
import app.loan.ui.DispatchLambda
import app.mall.EventInvoker
import app.navigation.ScreenContentLambda
import app.pill.ListItemModifier
import com.pritalia.app.data.local.ProductRecordEntity
import androidx.compose.foundation.lazy.LazyItemScope
import composeruntime.L_2
import composeruntime.i0_2
import composeruntime.m_2
import composeruntime.Q
import composeruntime.T
import composeruntime.W
import composeruntime.b0
import composeruntime.e
import composeruntime.g
import composeruntime.i
import composeruntime.m0
import composeruntime.q
import y0.a_2
import y0.n_2
import y0.*

/** Item content of the product list: one product with its variants. */
class ProductListItemContent(
    val products: List<ProductRecordEntity>,
    val viewModel: ProductViewModel,
    val context: Context,
    val variantsState: i0_2,
    val quantityState: i0_2,
    val priceState: i0_2,
    val imageState: i0_2,
    val sharedState: i0_2,
) : Function4<LazyItemScope, Int, L_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: L_2, changed: Int): Unit {
        // When the low bits of changed are 0, the item's flag comes from g(item): 4 when it
        // returns true and 2 otherwise; if not, changed is used unchanged.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(item)) 4 else 2) or changed
        } else {
            changed
        }
        // The index flag works the same way in bits 16 and 32, filled from e(index) only when
        // changed has neither bit.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        // The mask 0x93 covers bits 1, 2, 16 and 128, so the second argument is false only when
        // dirty masks to exactly 146. For example, changed 128 with flags 2 and 16 gives 146,
        // which is false, while changed 0 with the same flags gives 18, which is true.
        if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
            // An index past the end of products throws here.
            val product = products[index]
            composer.b0(-1053055573)
            // A product with no entry in the map gets an empty variant list, and the cast assumes
            // string keys and list values.
            val variants = (variantsState.value as Map<String, List<Any?>>)[product.id] ?: emptyList()
            val empty = m_2.a

            // Each callback is remembered and only recreated when its inputs change.
            composer.b0(-1419439436)
            val editChanged = composer.g(product)
            var editClick: Any? = composer.Q()
            // m_2.a marks an empty slot, so the lambda is also built on the first pass. Only
            // product is checked, so quantityState and priceState are captured once.
            if (editChanged || editClick === empty) {
                editClick = SelectionLambda(product, quantityState, priceState, 1)
                composer.m0(editClick)
            }
            val onEditClick = editClick as Function0<Unit>
            composer.q(false)

            composer.b0(-1419437184)
            val shareChanged = composer.g(product)
            var shareSheet: Any? = composer.Q()
            if (shareChanged || shareSheet === empty) {
                shareSheet = EventInvoker(3, product, imageState)
                composer.m0(shareSheet)
            }
            val onOpenShareSheet = shareSheet as Function0<Unit>
            composer.q(false)

            composer.b0(-1419435472)
            // Using or instead of || makes both i(viewModel) and g(product) run on every pass,
            // even when the first returns true.
            val addPhotoChanged = composer.i(viewModel) or composer.g(product)
            var addPhoto: Any? = composer.Q()
            if (addPhotoChanged || addPhoto === empty) {
                // Mode 0 casts its argument to Uri and launches ProductUriTask with the product
                // id.
                addPhoto = ProductImageHandler(viewModel, product, 0)
                composer.m0(addPhoto)
            }
            val onAddPhotoClicked = addPhoto as Function1<Uri, Unit>
            composer.q(false)

            composer.b0(-1419433145)
            val listenerChanged = composer.i(viewModel) or composer.g(product)
            var addPhotoListener: Any? = composer.Q()
            if (listenerChanged || addPhotoListener === empty) {
                addPhotoListener = ScreenContentLambda(3, viewModel, product)
                composer.m0(addPhotoListener)
            }
            val onAddPhotoListener = addPhotoListener as Function2<Any?, Any?, Unit>
            composer.q(false)

            composer.b0(-1419430186)
            val removeChanged = composer.i(viewModel) or composer.g(product)
            var removePhoto: Any? = composer.Q()
            if (removeChanged || removePhoto === empty) {
                // Mode 1 casts its argument to String, so this callback must receive a String, and
                // it launches ProductStringTask.
                removePhoto = ProductImageHandler(viewModel, product, 1)
                composer.m0(removePhoto)
            }
            val onRemovePhotoClick = removePhoto as Function1<String, Unit>
            composer.q(false)

            composer.b0(-1419427727)
            // This callback is keyed on context alone, so sharedState is captured when it is first
            // built.
            val contextChanged = composer.i(context)
            var analyzePhotos: Any? = composer.Q()
            if (contextChanged || analyzePhotos === empty) {
                analyzePhotos = DispatchLambda(7, context, sharedState)
                composer.m0(analyzePhotos)
            }
            val onAnalyzePhotos = analyzePhotos as Function1<Any?, Unit>
            composer.q(false)

            val mod = with(item) { n_2.b.animateItem() }
            val instance = a_2.a(mod, ListItemModifier(index, 0))
            ProductForm(product, variants, onEditClick, onOpenShareSheet, onAddPhotoClicked, onAddPhotoListener, onRemovePhotoClick, onAnalyzePhotos, instance, composer, 0)
            composer.q(false)
        } else {
            // This runs when T returns false, and then no product is read and no callback is
            // built.
            composer.W()
        }
        return Unit
    }
}
