package app.wishlist

import com.pritalia.app.data.local.WishlistItemEntity
import java.io.File

/**
 * Deletes an item along with its photo folder and its stored photo path.
 */
internal class RemoveWishlistItemTask(
    private val viewModel: WishlistViewModel,
    private val item: WishlistItemEntity,
) {
    suspend operator fun invoke() {
        // Removed from the repository first, then its files and stored path are cleaned up.
        viewModel.repository.deleteItem(item.id)
        val photoStore = viewModel.photoStore
        val itemId = item.id
        // runCatching keeps a failed folder deletion from skipping the preference removal and the
        // message.
        runCatching { File(File(photoStore.context.filesDir, "wishlist"), itemId).deleteRecursively() }
        photoStore.preferences.edit().remove(itemId).apply()
        viewModel.message.value = "Removed"
    }
}
