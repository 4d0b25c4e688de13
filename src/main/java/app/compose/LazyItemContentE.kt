package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A lazy list item drawn by a class, as the compiled-form list builders pass them: the list calls
 * the Function3 entry, which composes [Content] in the list's composer.
 */
abstract class LazyItemContentE : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    abstract fun Content(scope: LazyItemScope)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { Content(scope) }
}
