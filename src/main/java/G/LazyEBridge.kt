package G

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

// LazyListScope's item/items as the shrunk build calls them: G.g_2.o is item$default (mask bit 1: no key),
// p is items(count, key, contentType, itemContent). Callers that cast to g_2 and call g_2.o statically
// import LazyItemsE as g_2 and cast to G.g_2.

object LazyItemsE {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(if (mask and 1 != 0) null else key, null, uncheckedCast<@Composable LazyItemScope.() -> Unit>(content))
    }
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}

/** A composable lambda as the function type it is used as: a cast to a function type checks the arity, and a ComposableLambda reports 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
