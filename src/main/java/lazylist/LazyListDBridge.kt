package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

// More names the shrunk build gave androidx.compose.foundation.lazy.LazyListScope. The shrunk build calls
// item$default statically on the scope's name (LazyItemsBuilder.item(scope, key, content, mask),
// LazyItems.addItem(...), lazylist.LazyListBuilder.item(...)); a typealias has no statics, so the classes that
// do so reach LazyItemCallsD through a private property of that name. Mask bit 1: no key.

typealias LazyItemsBuilder = androidx.compose.foundation.lazy.LazyListScope

typealias LazyItems = androidx.compose.foundation.lazy.LazyListScope

typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope

object LazyItemCallsD {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun item(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any, mask: Int) {
        val itemKey = if (mask and 1 != 0) null else key
        // A ComposableLambda is a Function2 first, so a cast to a one-receiver composable type fails on it.
        if (content is ComposableLambda) scope.item(itemKey, null, content)
        else scope.item(itemKey, null, content as @Composable LazyItemScope.() -> Unit)
    }

    @JvmStatic
    fun addItem(scope: androidx.compose.foundation.lazy.LazyListScope, key: Any?, content: Any, mask: Int) = item(scope, key, content, mask)

    /** lazylist.LazyListBuilder.item(...) for callers that name the package. */
    @JvmField
    val LazyListBuilder: LazyItemCallsD = this
}

/** items(count, key, contentType, itemContent) under the shrunk build's name. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.addItems(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    if (itemContent is ComposableLambda) items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent)
    else items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}

typealias LazyScrollState = androidx.compose.foundation.lazy.LazyListState
