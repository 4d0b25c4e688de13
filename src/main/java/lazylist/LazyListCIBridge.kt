/*
 * Forwards every LazyColumn argument, in the same order, to app.common.AppStrings.lazyColumn, so
 * callers that name this package's AppStrings reach that function. Nothing is computed or checked
 * here.
 */
package lazylist

// The shrunk build's outline for LazyColumn (app.common.AppStrings.lazyColumn under this package's name).

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object AppStrings {
    /**
     * The changed and defaults flags, the nullable state, arrangement, padding, alignment, fling
     * and overscroll arguments, and the content builder all pass through as given, so what a null
     * means is decided by lazyColumn.
     */
    @JvmStatic fun list(
        changed: Int, defaults: Int, state: LazyListState?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        horizontalAlignment: Alignment.Horizontal?, composer: Composer, content: Function1<*, *>, flingBehavior: FlingBehavior?,
        overscrollEffect: OverscrollEffect?, modifier: Modifier?, reverseLayout: Boolean,
    ) = app.common.AppStrings.lazyColumn(changed, defaults, state, verticalArrangement, contentPadding, horizontalAlignment, composer,
        content, flingBehavior, overscrollEffect, modifier, reverseLayout)
}
