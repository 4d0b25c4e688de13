package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import lazylist.item
import lazylist.items

// LazyListScope's item/items as the shrunk build calls them: G.g_2.o is item$default (mask bit 1: no key),
// p is items(count, key, contentType, itemContent). Callers that cast to g_2 and call g_2.o statically
// import LazyItemsE as g_2 and cast to G.g_2.

object LazyItemsE {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        val itemKey = if (mask and 1 != 0) null else key
        // A ComposableLambda is a Function2 first, so a cast to a one-receiver composable type fails on it.
        if (content is ComposableLambda) scope.item(itemKey, null, content)
        else scope.item(itemKey, null, content as @Composable LazyItemScope.() -> Unit)
    }
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    if (itemContent is ComposableLambda) items(count, key, contentType, itemContent)
    else items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
}

