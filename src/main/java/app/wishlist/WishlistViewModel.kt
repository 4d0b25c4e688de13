package app.wishlist

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.WishlistRepository
import app.zalvenor.WishlistPhotoStore
import com.pritalia.app.data.local.WishlistItemEntity
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Wishlist items from the local table, synced on open, with the stored photo of each item. The
 * tasks in this package save, remove and attach photos and post a message here.
 */
class WishlistViewModel(
    val repository: WishlistRepository,
    val photoStore: WishlistPhotoStore,
) : ViewModel() {
    val items: StateFlow<List<WishlistItemEntity>> = repository.wishlistItemDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val photoPaths = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Photo path per item id, for the items that have a stored photo. */
    val summary: StateFlow<Map<String, String>> = photoPaths

    /** One-shot message, cleared once shown. */
    val message = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch { runCatching { WishlistRefreshTask(this@WishlistViewModel)() } }
        viewModelScope.launch {
            repository.wishlistItemDao.observeAll().collect { CollectWishlistIdsTask(this@WishlistViewModel)(it) }
        }
    }

    /** A stored path counts only while its file exists. */
    fun setItemIds(ids: List<String>) {
        val preferences = photoStore.preferences
        photoPaths.value = ids.mapNotNull { id ->
            preferences.getString(id, null)?.takeIf { File(it).exists() }?.let { id to it }
        }.toMap()
    }

    suspend fun attachPhoto(itemId: String, uri: Uri) {
        AddWishlistPhotoTask(this, itemId, uri)()
    }
}
