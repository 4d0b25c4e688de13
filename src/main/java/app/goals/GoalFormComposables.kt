package app.goals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The goal form's kind field label and its dismissing text button. */
object GoalFormComposables {
    @JvmField
    val textFieldLabel: @Composable () -> Unit = { Text("Goal type") }

    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text("Cancel") }
}
