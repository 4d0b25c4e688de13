package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

// LazyListScope.item/items taking content in compiled form (a ComposableLambda or a Function3/Function4
// holder), as the shrunk build passes it.

fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<LazyItemScope, Composer, Int, Any?>) =
    item(key, contentType) { content.invoke(this, currentComposer, 0) }

fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
) = items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
