package app.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.chat.ChatMessage
import app.chat.MessageBubble

/** LazyListScope.items' content by index: kind 8 draws a chat message, other kinds the item as text. */
class ListItemContent(
    val items: List<*>,
    val kind: Int,
) : @Composable (LazyItemScope, Int) -> Unit {

    private val content: @Composable (LazyItemScope, Int) -> Unit = { scope, index -> invoke(scope, index) }

    /** The erased entry through which the lazy list calls item content. */
    operator fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (content as Any as ComposableLambda).invoke(scope, index, composer as Composer, changed as Int)

    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (kind) {
            8 -> MessageBubble(item as ChatMessage)
            else -> Text(item.toString())
        }
    }
}
