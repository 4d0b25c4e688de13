package a

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ShowChart
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.lambdas.LibraryCallsBridge

// Names the shrunk build gave an R8-merged holder of material-icons getters and LazyColumn (shared/obfuscated-map.md).

object a_2 {
    @JvmStatic
    fun x(): ImageVector = Icons.Filled.Add

    @JvmStatic
    fun G(): ImageVector = Icons.AutoMirrored.Filled.ShowChart

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content), its parameters in the order R8 left them.
     */
    @JvmStatic
    fun h(
        changed: Int, defaults: Int, state: LazyListState?, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?,
        horizontalAlignment: Alignment.Horizontal?, composer: Composer, content: Any?, flingBehavior: Any?, overscrollEffect: Any?,
        modifier: Modifier?, reverseLayout: Boolean,
    ) {
        LibraryCallsBridge.call(
            "androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", modifier, state, contentPadding, reverseLayout, verticalArrangement,
            horizontalAlignment, flingBehavior, true, overscrollEffect, content, composer, changed, defaults,
        )
    }
}
