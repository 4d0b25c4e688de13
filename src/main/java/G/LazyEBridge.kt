package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.compose.uncast

// LazyListScope's item/items as the shrunk build calls them: G.g_2.o is item$default (mask bit 1: no key),
// p is items(count, key, contentType, itemContent). Callers that cast to g_2 and call g_2.o statically
// import LazyItemsE as g_2 and cast to G.g_2.

object LazyItemsE {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, content.uncast<@Composable LazyItemScope.() -> Unit>())
    }
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, itemContent.uncast<@Composable LazyItemScope.(Int) -> Unit>())
}
