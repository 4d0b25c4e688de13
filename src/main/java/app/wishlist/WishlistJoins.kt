package app.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.savings.model.NavHelper
import app.ui.screens2.ComposeUiUtils
import com.pritalia.app.data.local.WishlistItemEntity
import kotlinx.coroutines.launch

/** Puts the row's item into a state (the remove prompt or the amount dialog); [flags] is a default-argument mask. */
@Suppress("UNCHECKED_CAST")
class ItemStateAction(
    val item: WishlistItemEntity,
    val state: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    constructor(item: WishlistItemEntity, state: MutableState<*>, kind: Int, flags: Int) : this(item, state, kind)

    override fun invoke() {
        (state as MutableState<Any?>).value = item
    }
}

/** The wishlist row's remove-photo action, under the name the row gives it (kind 12). */
operator fun NavHelper.invoke(kind: Int, viewModel: WishlistViewModel, item: WishlistItemEntity): () -> Unit =
    { viewModel.viewModelScope.launch { RemoveWishlistPhotoTask(viewModel, item.id)() } }

/** One wishlist item's card (ComposeUiUtils.WishlistItemCard). */
@Composable
fun WishlistItemDetails(
    item: WishlistItemEntity,
    imageUri: String?,
    onEdit: Function0<*>,
    onDelete: Function0<*>,
    onPickPhoto: Function0<*>,
    onAllocate: Function1<*, *>,
    onRemovePhoto: Function0<*>,
    onExternalLinkError: Function1<*, *>,
    onRetryExternalAccess: Function1<*, *>,
    modifier: Modifier,
) {
    ComposeUiUtils.WishlistItemCard(item, imageUri, onEdit, onDelete, onPickPhoto, onAllocate, onRemovePhoto,
        onExternalLinkError, onRetryExternalAccess, modifier, currentComposer, 0)
}

/** The add / edit form (ComposeUiUtils.WishlistItemForm). */
@Composable
fun WishlistItemForm(item: WishlistItemEntity?, onSave: Function5<*, *, *, *, *, *>, onClose: Function0<*>) {
    ComposeUiUtils.WishlistItemForm(item, onSave, onClose, currentComposer, 0)
}
