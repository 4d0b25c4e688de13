package dialogs

import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.SpendHeaderComposables

/** Fixed dialog slots. */
object DialogSingletons {
    /** The category dialog's title: "Categorize this expense". */
    @JvmField
    val title: ComposableLambda = SpendHeaderComposables.categoryStyle
}
