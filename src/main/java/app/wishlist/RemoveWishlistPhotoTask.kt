package app.wishlist

import java.io.File

/**
 * Deletes the stored photo of an item, forgets its path and refreshes the tracked item ids.
 */
internal class RemoveWishlistPhotoTask(
    private val viewModel: WishlistViewModel,
    private val itemId: String,
) {
    suspend operator fun invoke() {
        val preferences = viewModel.photoStore.preferences
        // A stored path counts only if its file still exists. The preference entry is removed
        // either way.
        val existing = preferences.getString(itemId, null)?.takeIf { File(it).exists() }
        existing?.let { runCatching { File(it).delete() } }
        preferences.edit().remove(itemId).apply()
        viewModel.setItemIds(viewModel.items.value.map { it.id })
        viewModel.message.value = "Photo removed"
    }
}
