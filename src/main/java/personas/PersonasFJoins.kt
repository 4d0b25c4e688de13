package personas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.compose.ComposeBridge
import app.type.Persona
import app.ui.screens2.GoalScreenHelpers
import androidx.compose.ui.unit.dp

/** The persona picker's body: the optional message, then one option card per persona; tapping one picks it. */
@Suppress("UNCHECKED_CAST")
class PersonaListContent(val message: String?, val selection: MutableState<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val picked = selection as MutableState<Any?>
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (message != null) Text(message)
            for (persona in Persona.entries) {
                GoalScreenHelpers.personaOption(persona, picked.value == persona, { picked.value = persona }, null,
                    currentComposer, 0, 8)
            }
        }
    }
}
