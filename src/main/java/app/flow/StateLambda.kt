package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** A section's state slot (ComposableDispatcher restarts it): the content in a box. */
object StateLambda {
    @Composable
    @JvmStatic
    fun stateContent(modifier: Modifier, content: Function2<Composer, Int, Any?>) {
        Box(modifier) { content(currentComposer, 0) }
    }
}
