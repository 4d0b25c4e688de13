/*
 * Keeps wishlist items in a local DAO store and mirrors changes to a remote API. Each local write
 * happens before the remote call, so a network failure cannot undo it. Saves and deletes push one
 * item outward, while syncItems pulls all remote items and upserts them locally. Remote errors are
 * swallowed, so callers never see network failures.
 */
package app.repository

import com.pritalia.app.data.local.WishlistItemDao
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.ApiService
import com.pritalia.app.data.remote.WishlistItemDto
import com.pritalia.app.data.remote.WishlistItemRequest
import java.time.Instant

class WishlistRepository(
    private val apiService: ApiService,
    val wishlistItemDao: WishlistItemDao
) {
    /**
     * isNew only picks create versus update on the server; the local upsert is the same either
     * way.
     */
    suspend fun saveItem(item: WishlistItemEntity, isNew: Boolean) {
        wishlistItemDao.upsert(item)
        // Remote sync is best effort; the local copy is already stored
        try {
            val req = WishlistItemRequest(
                id = item.id,
                name = item.name,
                targetAmount = item.targetAmount,
                savedAmount = item.savedAmount,
                link = item.link,
                notes = item.notes
            )
            if (isNew) {
                apiService.createWishlistItem(req)
            } else {
                apiService.updateWishlistItem(item.id, req)
            }
        } catch (e: Throwable) {
        }
    }

    suspend fun syncItems() {
        // A failed fetch gives an empty list, so sync quietly does nothing, and local items absent
        // remotely are never removed.
        val remoteItems = try {
            apiService.getWishlistItems()
        } catch (e: Throwable) {
            emptyList<WishlistItemDto>()
        }

        for (dto in remoteItems) {
            // If createdAt is not an ISO-8601 instant, the current time is used instead, so that
            // item gets a new timestamp on every sync.
            val createdAtMillis = try {
                Instant.parse(dto.createdAt).toEpochMilli()
            } catch (e: Throwable) {
                System.currentTimeMillis()
            }
            // The entity is built by position, and the literal true is passed for every remote
            // item whatever the DTO holds.
            wishlistItemDao.upsert(
                WishlistItemEntity(
                    dto.id,
                    dto.name,
                    dto.targetAmount,
                    dto.savedAmount,
                    dto.link,
                    dto.notes,
                    true,
                    createdAtMillis
                )
            )
        }
    }

    suspend fun deleteItem(id: String) {
        // The row is deactivated rather than removed.
        wishlistItemDao.deactivate(id)
        // Remote delete is best effort; the item is already deactivated locally
        try {
            apiService.deleteWishlistItem(id)
        } catch (e: Throwable) {
        }
    }
}
