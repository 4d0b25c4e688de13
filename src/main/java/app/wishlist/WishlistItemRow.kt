/*
 * Builds the wishlist screen's lazy-list content: a header item, a note item, the add/edit form
 * item, then either an empty-state item or one keyed row per entity. WishlistListContent is
 * invoked with a LazyListScope and casts its loosely typed state holders to the concrete types
 * that WishlistItemRow and WishlistFormItem take. Each row reads its entity by index, looks up a
 * string in the names map by the entity id, and remembers its handler objects, so they are rebuilt
 * only when the item or their other keys change.
 */
package app.wishlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import android.content.Context
import com.pritalia.app.data.local.WishlistItemEntity
import app.expense.SelectionLambda
import app.zalvenor.WishlistPhotoStore
import app.wallet.ActionDispatcher
import app.savings.model.NavHelper
import app.mall.EventInvoker
import pill.IndexedItemModifier

/**
 * One instance is shared by every row, and its list must be the same list used to size and key the
 * items call, because Content indexes into it directly.
 */
private class WishlistItemRow(
    private val items: List<WishlistItemEntity>,
    private val viewModel: WishlistViewModel,
    private val context: Context,
    private val photoStore: androidx.navigation.NavController,
    private val namesState: MutableState<Map<String, String>>,
    private val editState: MutableState<Boolean>,
    private val photoState: MutableState<String?>,
    private val savingState: MutableState<Boolean>,
    private val quantityState: MutableState<Int>,
    private val errorState: MutableState<String?>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        val item = items[index]
        // Null when the map has no entry for this id; the value is passed on as the row's image
        // uri.
        val itemName = namesState.value[item.id]

        // Keyed on the item, so a row slot reused for a different entity gets fresh handlers
        // instead of ones built around the old entity.
        val editAction = remember(item) {
            SelectionLambda(
                item,
                editState as MutableState<Any?>,
                photoState as MutableState<Any?>,
                3,
            )
        }

        val deleteAction = remember(item) {
            ItemStateAction(
                item,
                savingState,
                0,
            )
        }

        val photoAction = remember(item) {
            ItemStateAction(
                item,
                quantityState,
                1,
            )
        }

        val savingsAction = remember(viewModel, item) {
            ActionDispatcher(
                5,
                viewModel,
                item,
            )
        }

        val clearPhotoAction = remember(viewModel, item) {
            NavHelper(
                12,
                viewModel,
                item,
            )
        }

        // Has no keys, so it is created once for the row and kept across recompositions.
        val errorAction = remember {
            EventInvoker(
                errorState,
                3,
            )
        }

        // Keyed on the context and the navigation controller rather than the item, since neither
        // argument depends on the row.
        val retryAction = remember(context, photoStore) {
            ActionDispatcher(
                6,
                context,
                photoStore,
            )
        }

        WishlistItemDetails(
            item = item,
            imageUri = itemName,
            onEdit = editAction,
            onDelete = deleteAction,
            onPickPhoto = photoAction,
            onAllocate = savingsAction,
            onRemovePhoto = clearPhotoAction,
            onExternalLinkError = errorAction,
            onRetryExternalAccess = retryAction,
            modifier = Modifier.animateItem().composed(factory = IndexedItemModifier(index, 0)),
        )
    }
}

/**
 * The wishlist screen's list: the header with the add button, the note that photos stay on the
 * phone, the add / edit form, then one row per item (or the empty state).
 */
@Suppress("UNCHECKED_CAST")
class WishlistListContent(
    private val editingItem: MutableState<*>,
    private val showEditor: MutableState<*>,
    private val viewModel: WishlistViewModel,
    private val items: androidx.compose.runtime.State<*>,
    private val context: Context,
    private val navigator: androidx.navigation.NavController,
    private val summary: androidx.compose.runtime.State<*>,
    private val confirmItem: MutableState<*>,
    private val amountItem: MutableState<*>,
    private val dialogMessage: MutableState<*>,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.item { app.networth.FinanceSectionContent(editingItem as MutableState<Any?>, showEditor as MutableState<Any?>, 11)(this) }
        scope.item(content = ButtonContent.photosLocalNoteItem)
        scope.item { WishlistFormItem(viewModel, showEditor as MutableState<Boolean>, editingItem as MutableState<WishlistItemEntity?>) }
        // The cast checks only that the value is a List; the element type is not checked here.
        val list = items.value as List<WishlistItemEntity>
        // An empty list yields a single placeholder item, and no row object is built.
        if (list.isEmpty()) {
            scope.item(content = ButtonContent.emptyWishlistItem)
        } else {
            val row = WishlistItemRow(list, viewModel, context, navigator, summary as MutableState<Map<String, String>>,
                editingItem as MutableState<Boolean>, showEditor as MutableState<String?>, confirmItem as MutableState<Boolean>,
                amountItem as MutableState<Int>, dialogMessage as MutableState<String?>)
            // Keys each row by entity id, so ids must be unique in the list, because Compose lazy
            // lists throw on duplicate keys.
            scope.items(list.size, key = { list[it].id }) { index -> with(row) { Content(index) } }
        }
    }
}
