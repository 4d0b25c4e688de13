package app.wishlist

import com.pritalia.app.data.local.WishlistItemEntity

/** Saves the updated item and posts how much was added to [goal]. */
internal class AddWishlistItemTask(
    private val viewModel: WishlistViewModel,
    private val item: WishlistItemEntity,
    private val amount: Double,
    private val goal: WishlistItemEntity,
) {
    suspend operator fun invoke() {
        // isNew = false, so the item must already be stored.
        viewModel.repository.saveItem(item, isNew = false)
        // With the default locale, "%,.0f" turns 12500.4 into "12,500".
        viewModel.message.value = "Added ₹" + ("%,.0f".format(amount)) + " to \u201c" + goal.name + "\u201d"
    }
}
