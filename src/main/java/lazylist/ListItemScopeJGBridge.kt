package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge

// The shrunk build's static holder of LazyItemScope's modifier: animateItem() with its default specs.
object ListItemScope {
    @JvmStatic
    fun scopedModifier(scope: LazyItemScope, modifier: Modifier): Modifier = ComposeBridge.animateItem(scope, modifier)
}
