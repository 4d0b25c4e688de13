package app.solririx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A card's content slot as a plain three-argument function, drawing [body] in the card's column. */
class BenchmarkCardSlot(private val body: @Composable ColumnScope.() -> Unit) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as Any as ComposableLambda).invoke(scope, composer, changed)
    }
}
