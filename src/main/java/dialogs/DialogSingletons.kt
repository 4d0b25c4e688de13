package dialogs

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.mall.LabelText

/** Fixed dialog slots. */
object DialogSingletons {
    /** The category dialog's title. */
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1021389441, false, LabelText("Edit category", 0))
}
