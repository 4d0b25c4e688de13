package c0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import app.compiled.composableAs

/**
 * The shrunk build's lambda group d_2: kinds 9 and 10 are a card's surface content (PressableCard, with and without
 * onClick), the card's [content] laid out in a Column.
 */
class d_2(val content: Any?, val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Column(content = content.composableAs<@Composable ColumnScope.() -> Unit>())
    }
}

