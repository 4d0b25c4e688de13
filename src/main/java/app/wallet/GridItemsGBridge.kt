package app.wallet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

// LazyGridItemScope.animateItem() with its default specs, for Java callers ($default is synthetic).
object GridItemsGBridge {
    @JvmStatic
    fun animateItem(scope: LazyGridItemScope): Modifier = with(scope) { Modifier.animateItem() }
}
