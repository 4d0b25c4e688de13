package G

// Names the shrunk build gave androidx.compose.foundation.lazy's list state and item info.

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState


/** LazyListState.layoutInfo. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.visibleItemsInfo. */
val LazyListLayoutInfo.k: List<LazyListItemInfo> get() = visibleItemsInfo

/** LazyListItemInfo.key, offset and size. */
val LazyListItemInfo.i_2: Any get() = key
val LazyListItemInfo.m: Int get() = offset
val LazyListItemInfo.n: Int get() = size
