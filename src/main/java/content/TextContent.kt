/*
 * Shows the first letter of a text as a centred badge. TextContent's invoke passes its text to the
 * badgeLetter composable, cast to its compiled form, under the caller's composer.
 */
package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compiled.composableAs

/** Surface content that shows one text; kind 19 is a category badge: the first letter of [text], centred. */
class TextContent(
    private val text: String,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Called with 0 as its change flags, not the flags the caller passed in.
        @Suppress("UNCHECKED_CAST")
        badgeLetter.composableAs<Function3<String, Composer, Int, Unit>>().invoke(text, composer, 0)
    }
}

private val badgeLetter: @Composable (String) -> Unit = { text ->
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Uses only the first character, upper-cased, so "dining" shows D; an empty text shows
        // nothing.
        Text(text.take(1).uppercase(), style = MaterialTheme.typography.labelLarge)
    }
}
