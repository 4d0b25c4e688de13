// Names the shrunk build gave foundation's LazyColumn in this merged holder (shared/obfuscated-map.md, a.a_2.h).
package app.common

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.foundation.FoundationCallsBridge

/**
 * Holds a single forwarder that passes every argument to FoundationCallsBridge.lazyColumn
 * unchanged and in the same order. Its parameter list must stay in step with that method.
 */
object AppStrings {
    /**
     * The change mask and defaults mask lead the list, and composer and content sit among the
     * layout arguments. Callers pass arguments positionally in exactly this order.
     */
    @JvmStatic fun lazyColumn(
        changed: Int, defaults: Int, state: LazyListState?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        horizontalAlignment: Alignment.Horizontal?, composer: Composer, content: Function1<*, *>, flingBehavior: FlingBehavior?,
        overscrollEffect: OverscrollEffect?, modifier: Modifier?, reverseLayout: Boolean,
    ) = FoundationCallsBridge.lazyColumn(changed, defaults, state, verticalArrangement, contentPadding, horizontalAlignment, composer,
        content, flingBehavior, overscrollEffect, modifier, reverseLayout)
}
