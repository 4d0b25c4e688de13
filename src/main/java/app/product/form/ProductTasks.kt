package app.product.form

import android.net.Uri
import com.pritalia.app.data.local.ProductRecordEntity
import kotlinx.coroutines.CoroutineScope

/** The coroutine bodies the form's handlers launch on the view model's scope: save, add a photo, remove a document. */
fun SaveProductTask(viewModel: ProductViewModel, entity: ProductRecordEntity, isNew: Boolean): suspend CoroutineScope.() -> Unit =
    { SaveProductRecordAction(viewModel, entity, isNew)() }

fun ProductUriTask(viewModel: ProductViewModel, productId: String, uri: Uri): suspend CoroutineScope.() -> Unit =
    { AddPhotoAction(viewModel, productId, uri)() }

fun ProductStringTask(viewModel: ProductViewModel, productId: String, path: String): suspend CoroutineScope.() -> Unit =
    { RemoveDocumentAction(viewModel, productId, path)() }
