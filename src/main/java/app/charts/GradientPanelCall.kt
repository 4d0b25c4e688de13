package app.charts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

/**
 * GradientPanel (GradientPanel.java) for source-form callers, with its default colours: the
 * content goes in as a ComposableLambda.
 */
@Composable
fun GradientPanel(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    val lambda = rememberComposableLambda(-1678461909, true, content)
    // Reached by name while GradientPanel.java's signature still spells the composer
    // composeruntime.L_2. Bits 1 and 2 of the defaults leave the colours and the content colour
    // to the panel.
    val entry = GradientPanel::class.java.methods.first { it.name == "GradientPanel" }
    entry.invoke(null, modifier, null, 0L, s0.e_2(lambda), currentComposer, 0, 6)
}
