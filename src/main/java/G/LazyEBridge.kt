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
        scope.item(if (mask and 1 != 0) null else key, null, content.erased<@Composable LazyItemScope.() -> Unit>())
    }
}

@Suppress("UNCHECKED_CAST")
fun LazyListScope.p(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) {
    items(count, key, contentType, itemContent.erased<@Composable LazyItemScope.(Int) -> Unit>())
}

// A plain cast: Kotlin's cast to a function type also checks the arity, which a ComposableLambda
// (s0.e_2, every arity at once) answers as 2.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.erased(): T = this as T
