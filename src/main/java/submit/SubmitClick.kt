package submit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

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
    /** The Save button's label. */
    @JvmField
    val buttonContent: ComposableLambda = composableLambdaInstance(-607718316, false, SaveLabel())

    private class SaveLabel : Function3<Any?, Composer, Int, Unit> {
        override fun invoke(scope: Any?, composer: Composer, changed: Int) {
            if ((changed and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeBridge.emit(composer) { Text("Save") }
            }
        }
    }
}
