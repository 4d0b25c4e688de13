package app.networth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

/** Fixed button contents of the net-worth cards. */
internal object IconButtonIcons {
    /** The snapshot form's fill-from-savings button label. */
    @JvmField
    val assetsButtonContent: ComposableLambda = composableLambdaInstance(-1932215587, false, ButtonLabel("Fill from savings"))
}

/** A button's content (RowScope) showing [text]. */
internal class ButtonLabel(@JvmField val text: String) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) { Text(text) }
        }
    }
}
