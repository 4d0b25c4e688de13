package app.evrovan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Contents of the text buttons on the arrange-services screen.
internal object ArrangeButtonContent {
    /**
     * These lambdas live in an object, so every recomposition passes the same content instance to
     * the buttons.
     */
    val resetButton: @Composable RowScope.() -> Unit = {
        Text("Reset to default")
    }

    val hintButton: @Composable RowScope.() -> Unit = {
        Text("Or answer 6 questions and let us arrange it →")
    }
}
