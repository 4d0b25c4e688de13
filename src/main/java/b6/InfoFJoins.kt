/*
 * Holds a fixed title as a composable lambda for callers that pass a Composer and changed flags.
 * The private Function2 emits the Text through ComposeBridge, and composableLambdaInstance wraps
 * it once under a fixed key, untracked.
 */
package b6

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

/** The release-notes dialog's fixed texts. */
object c_2 {
    private class Title : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text("What's new") }
    }

    /** The dialog's title. */
    @JvmField
    val b: ComposableLambda = composableLambdaInstance(1490264357, false, Title())
}
