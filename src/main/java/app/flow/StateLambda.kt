package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section's state slot (ComposableDispatcher restarts it): the content in a box. */
object StateLambda {
    @Composable
    @JvmStatic
    fun stateContent(modifier: Modifier, content: @Composable () -> Unit) {
        Box(modifier) { content() }
    }
}
