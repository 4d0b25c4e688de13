package app.gesture

import app.product.form.DeleteProductAction
import app.wishlist.RemoveWishlistItemTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// ActionThunk launches these task classes as the coroutine body itself (each has a suspend invoke).

fun CoroutineScope.launch(block: DeleteProductAction): Job = launch { block() }

internal fun CoroutineScope.launch(block: RemoveWishlistItemTask): Job = launch { block() }
