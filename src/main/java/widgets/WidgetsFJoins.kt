package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.ComposeBridge
import form.FormSubmitted

// Slot contents the shrunk build names in this package, written from their call sites.

/** A button's label (kind 10: the empty state's action). */
class LabelContent(val label: String, val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) { Text(label) }
}

/** A dialog title (kind 13: the persona picker's); a null title draws nothing. */
class TextContent(val title: String?, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        if (title != null) Text(title)
    }
}

/** The feedback dialog's body once sent (kind 25): the outcome message. */
class ResultContent(val state: FormSubmitted, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Text(state.message ?: "Thanks for the feedback!")
    }
}

/** A goal card's restart lambda. */
typealias GoalCardRestart = app.mall.DispatchAction
