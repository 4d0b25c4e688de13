package app.wishlist

import com.pritalia.app.data.local.WishlistItemEntity
import kotlinx.coroutines.CoroutineScope

/** Saves [updated] (the wish with [amount] added to its savings) and tells the user; [completion] is not used. */
@Suppress("UNUSED_PARAMETER")
internal fun AddWishlistSavingsTask(viewModel: WishlistViewModel, updated: WishlistItemEntity, amount: Double, item: WishlistItemEntity, completion: Any?): suspend CoroutineScope.() -> Unit = {
    AddWishlistItemTask(viewModel, updated, amount, item)()
}
