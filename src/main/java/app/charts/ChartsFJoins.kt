package app.charts

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

// Names the shrunk build gives pieces of this package.

/** The gradient progress bar's restart lambda. */

/** The bug button's restart lambda. */

/** The bug-report dialog's fixed texts. */
object Q_2 {
    private class Title : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text("Report a bug or suggestion") }
    }

    /** The dialog's title. */
    @JvmField
    val c: ComposableLambda = composableLambdaInstance(-1318497093, false, Title())
}
