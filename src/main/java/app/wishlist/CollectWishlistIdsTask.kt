package app.wishlist

import com.pritalia.app.data.local.WishlistItemEntity

/** Hands the ids of each emitted item list to the view model. */
internal class CollectWishlistIdsTask(
    private val viewModel: WishlistViewModel,
) {
    suspend operator fun invoke(items: List<WishlistItemEntity>) {
        // An empty list sets an empty id list.
        viewModel.setItemIds(items.map { it.id })
    }
}
