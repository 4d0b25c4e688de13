/*
 * Writes one wishlist item through the repository, passing whether it is new, then sets the view
 * model's message to a saved or an updated confirmation.
 */
package app.wishlist

import com.pritalia.app.data.local.WishlistItemEntity

/** Persists the item and posts a confirmation message. */
internal class SaveWishlistItemTask(
    private val viewModel: WishlistViewModel,
    private val item: WishlistItemEntity,
    private val isNewItem: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.repository.saveItem(item, isNewItem)
        viewModel.message.value = if (isNewItem) "Wishlist item saved" else "Wishlist item updated"
    }
}
