package submit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.finance.ReviewBodyContent

/** The form's Save button (kind 0): hands [onSubmit] the four fields' current values. */
class SubmitClick(
    @JvmField val onSubmit: Function4<Any?, Any?, Any?, Any?, Unit>,
    @JvmField val first: MutableState<*>,
    @JvmField val second: MutableState<*>,
    @JvmField val third: MutableState<*>,
    @JvmField val fourth: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onSubmit(first.value, second.value, third.value, fourth.value)
    }
}

/** The form's fixed slots. */
object SubmitComposables {
    /** The Save button's label (ReviewBodyContent's). */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = ReviewBodyContent.saveButton
}
