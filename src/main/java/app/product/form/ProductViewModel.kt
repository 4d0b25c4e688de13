/*
 * Holds the product records from the DAO, a map of stored document paths per product id, and a
 * status message. Each user intent is forwarded to an action object launched in viewModelScope.
 * Actions work through repository and imageStore, and after changing stored paths they call
 * refreshImageMap. images and summary expose the same map flow; message and mutableMessage expose
 * the same message flow.
 */
package app.product.form

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ProductRecordRepository
import app.zalvenor.ProductDocStore
import com.pritalia.app.data.local.ProductRecordEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Exposes product, document and message state, and launches one action object per user intent.
 *  Each `*Action` owns the coroutine body for its intent. */
class ProductViewModel(
    internal val repository: ProductRecordRepository,
    internal val imageStore: ProductDocStore,
) : ViewModel() {
    /**
     * Each DAO emission rebuilds the path map for the new id list. The upstream stays active for 5
     * s after the last collector leaves. value is an empty list until the first emission.
     */
    @JvmField
    val products: StateFlow<List<ProductRecordEntity>> =
        repository.dao.observeAll().onEach { items -> refreshImageMap(items.map { it.id }) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _images = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val images: StateFlow<Map<String, List<String>>> = _images
    internal val _message = MutableStateFlow<String?>(null)
    @JvmField
    val message: StateFlow<String?> = _message

    /** The stored document paths per product id, as the compiled product screen reads them. */
    @JvmField
    val summary: StateFlow<Map<String, List<String>>> = _images
    /**
     * Another name for _message that returns the same flow.
     */
    internal val mutableMessage: MutableStateFlow<String?> get() = _message

    init {
        viewModelScope.launch { StartupAction(this@ProductViewModel)() }
    }

    fun save(entity: ProductRecordEntity, isNew: Boolean) = viewModelScope.launch { SaveProductRecordAction(this@ProductViewModel, entity, isNew)() }

    fun delete(entity: ProductRecordEntity) = viewModelScope.launch { DeleteProductAction(this@ProductViewModel, entity)() }

    fun addPhoto(productId: String, uri: Uri) = viewModelScope.launch { AddPhotoAction(this@ProductViewModel, productId, uri)() }

    fun addDocument(productId: String, uri: Uri, displayName: String?) =
        viewModelScope.launch { AddDocumentAction(this@ProductViewModel, productId, uri, displayName)() }

    fun removeDocument(productId: String, path: String) = viewModelScope.launch { RemoveDocumentAction(this@ProductViewModel, productId, path)() }

    /**
     * Replaces the whole map, so any id missing from the list drops out.
     */
    internal fun refreshImageMap(ids: List<String>) {
        _images.value = ids.associateWith { imageStore.getProductDocs(it) }
    }

}
