package c0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge

/**
 * The shrunk build's lambda group d_2: kinds 9 and 10 are a card's surface content (PressableCard, with and without
 * onClick), the card's [content] laid out in a Column.
 */
class d_2(val content: Any?, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Column(content = uncheckedCast<@Composable ColumnScope.() -> Unit>(content))
    }
}

/** The card's content as the ColumnScope lambda it is: a cast to a function type checks the arity, and a ComposableLambda reports 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any?): T = value as T
