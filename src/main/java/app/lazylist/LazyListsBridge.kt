// Names the shrunk build gave androidx.compose.foundation.lazy's LazyColumn (shared/obfuscated-map.md, a.a_2.h).
package app.lazylist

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
 * Gives Java callers one static entry point to the lazy column under this name; the object keeps
 * no state, so calls need no setup and no set order.
 */
object LazyLists {
    /**
     * Passes all twelve arguments straight to FoundationCallsBridge.lazyColumn in the same order
     * and returns its result. Nulls are forwarded unchanged, and content is star-projected, so any
     * one-argument function is accepted at this call.
     */
    @JvmStatic fun list(
        changed: Int, defaults: Int, state: LazyListState?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        horizontalAlignment: Alignment.Horizontal?, composer: Composer, content: Function1<*, *>, flingBehavior: FlingBehavior?,
        overscrollEffect: OverscrollEffect?, modifier: Modifier?, reverseLayout: Boolean,
    ) = FoundationCallsBridge.lazyColumn(changed, defaults, state, verticalArrangement, contentPadding, horizontalAlignment, composer,
        content, flingBehavior, overscrollEffect, modifier, reverseLayout)
}
