/*
 * Holds one shared row-scoped composable lambda that shows the text Close.
 */
package app.quiz.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CloseButtonLambda {
    val instance: @Composable RowScope.() -> Unit = {
        Text("Close")
    }
}
