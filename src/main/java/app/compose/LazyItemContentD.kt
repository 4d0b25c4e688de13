package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Lazy-list item content that compiled-form lists hand to item(...) (wrapped in a ComposableLambda):
 * the body is written in source form and run in the list's composer.
 */
abstract class LazyItemContentD : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    abstract fun LazyItemScope.Content()

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { scope.Content() }
}

/** Per-index row content that compiled-form lists hand to items(count, ...). */
abstract class LazyRowContentD : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    abstract fun LazyItemScope.Row(index: Int)

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { scope.Row(index) }
}
