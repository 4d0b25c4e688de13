/*
 * Renders a persona option card's body and lets the option be recomposed. t3_2 draws a row holding
 * a radio button for selected and the persona's name as a semibold label. E0_2 keeps the arguments
 * of GoalScreenHelpers.personaOption, so invoking it with a composer calls personaOption again
 * with them.
 */
package app.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compiled.ComposeCalls
import app.compose.ComposeBridge
import app.type.Persona
import app.ui.screens2.GoalScreenHelpers
import java.util.Locale

// Persona option pieces the shrunk build names in this package (GoalScreenHelpers.personaOption).

/** A persona option card's body: its radio button and name. */
class t3_2(val selected: Boolean, val onClick: Function0<*>, val persona: Persona) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The stored Function0<*> is wrapped so RadioButton gets a () -> Unit; any result of
            // onClick is discarded.
            RadioButton(selected = selected, onClick = { onClick.invoke() })
            Column {
                // Example: a name DEEP_WORK becomes "deep work" and then "Deep work".
                Text(persona.name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.ROOT) },
                    fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

/** personaOption's restart lambda. */
class E0_2(
    val persona: Persona,
    val selected: Boolean,
    val onClick: Function0<*>,
    val modifier: androidx.compose.ui.Modifier?,
    val changed: Int,
    val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored: the stored changed flags, with bit 1 set, and defaults are
        // passed instead.
        GoalScreenHelpers.personaOption(persona, selected, onClick, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
