package app.ui.chips

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose.ComposeBridge
import app.ui.todo.TodoTemplate

/**
 * The chip row of one preset group of the to-do form: a chip per preset, selected while its type
 * is chosen; a tap fills the title with the preset's label and chooses its type. [kind] is the form.
 */
class PresetChipsContent(
    val items: List<*>,
    val title: MutableState<Any?>,
    val selection: MutableState<Any?>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeBridge.emit(composer as Composer) {
            items.forEach { item ->
                val preset = item as TodoTemplate
                FilterChip(
                    selected = selection.value == preset.type,
                    onClick = {
                        title.value = preset.label
                        selection.value = preset.type
                    },
                    label = { Text(preset.label) },
                )
            }
        }
        return Unit
    }
}
