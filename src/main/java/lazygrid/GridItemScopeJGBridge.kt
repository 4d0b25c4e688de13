package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier
import app.wallet.GridItemsGBridge

// The shrunk build's static holder of LazyGridItemScope's modifier: animateItem() with its default specs.
object GridItemScope {
    @JvmStatic
    fun itemModifier(scope: LazyGridItemScope): Modifier = GridItemsGBridge.animateItem(scope)
}
