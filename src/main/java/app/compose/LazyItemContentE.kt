package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A lazy list item drawn by a class, as the compiled-form list builders pass them: the list calls
 * the erased Function3 entry, which composes [invoke].
 */
abstract class LazyItemContentE : @Composable (LazyItemScope) -> Unit {

    private val content: @Composable (Any?) -> Unit = { scope -> invoke(scope as LazyItemScope) }

    operator fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
}
