package quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.ComposeBridge

// The layout-quiz prompt's pieces the shrunk build names in this package.

/** Clears the state a dialog is shown for (kinds 21 and 22: the goal removal and contribution dialogs). */
@Suppress("UNCHECKED_CAST")
class ClearStateAction(val kind: Int, val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/** The quiz prompt's restart lambda (variant 0 draws GoalScreenHelpers.TakeQuizPrompt). */
typealias QuizPromptRestart = app.dashboard.ActionButtonContent

/** The quiz prompt's fixed title and text. */
object QuizComposableSingletons {
    private class Label(val text: String) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text(text) }
    }

    @JvmField
    val promptTitle: ComposableLambda = composableLambdaInstance(-1102754263, false, Label("Personalise your home screen"))

    @JvmField
    val promptText: ComposableLambda = composableLambdaInstance(1543112488, false,
        Label("Answer a few quick questions and we'll arrange your home screen around what you use most."))
}
