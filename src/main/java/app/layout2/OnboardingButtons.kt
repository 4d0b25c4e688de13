/*
 * Holds fixed button labels as composable lambdas with a RowScope receiver, the same type as the
 * content parameter of Material 3 buttons, so each can be passed straight in.
 */
package app.layout2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Text content for the layout quiz's buttons.
 */
internal object OnboardingButtons {
    internal val SkipButton: @Composable RowScope.() -> Unit =
        { Text("Skip for now") }

    internal val ApplyButton: @Composable RowScope.() -> Unit =
        { Text("Apply, then fine-tune by hand") }

    internal val BackButton: @Composable RowScope.() -> Unit =
        { Text("Back to the questions") }
}
