package app.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fixed contents of the feedback dialog's file: the dialog's titles and button labels, and the
 * header and empty state of a list built by StateSetterLambda (kind 1).
 */
object ListComposables {
    private class Label(val text: String) : Function3<Any?, Composer, Int, Unit>, Function2<Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
        override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text(text) }
    }

    @JvmField
    val formTitle: ComposableLambda = composableLambdaInstance(-1630178455, false, Label("Send feedback"))

    @JvmField
    val submittedTitle: ComposableLambda = composableLambdaInstance(1218907894, false, Label("Feedback sent"))

    /** The sent dialog's close button label. */
    @JvmField
    val firstIconContent: s0.e_2 = s0.e_2(false, -307561101, Label("Close"))

    /** The form's dismiss button label. */
    @JvmField
    val secondIconContent: s0.e_2 = s0.e_2(false, 1976032112, Label("Cancel"))

    val header: @Composable LazyItemScope.() -> Unit = {
        Text("Items", style = MaterialTheme.typography.titleMedium)
    }

    val emptyState: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Nothing here yet.",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
