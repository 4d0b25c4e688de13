package app.recurring

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.font.FontWeight
import app.compose.ComposeBridge
import app.recurring.ui.ComposableLambdaCache

/** The manual recurring form's field labels and button, shared with the bills screen's form. */
object RecurringFormLambdas {
    @JvmField
    val nameLabel: ComposableLambda = ComposableLambdaCache.frequencyLambda

    @JvmField
    val namePlaceholder: ComposableLambda = ComposableLambdaCache.accountLambda

    @JvmField
    val amountLabel: ComposableLambda = ComposableLambdaCache.dateLambda

    @JvmField
    val amountPlaceholder: ComposableLambda = ComposableLambdaCache.nameLambda

    @JvmField
    val dueDayLabel: ComposableLambda = ComposableLambdaCache.detectionLambda

    /** The Add button's label. */
    @JvmField
    val addButtonContent: ComposableLambda = composableLambdaInstance(1570247771, false, RowText("Add"))
}

/** A button's content (RowScope) showing [text]. */
class RowText(@JvmField val text: String) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) { Text(text) }
        }
    }
}

/** A frequency chip's label (kind 0): the frequency, in bold while it is the selected one. */
class FrequencyChipLabel(@JvmField val kind: Int, @JvmField val selected: MutableState<*>, @JvmField val frequency: String) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) {
                Text(
                    RecurringPresets.typeLabel(frequency),
                    fontWeight = if (selected.value == frequency) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}

/** One group's preset chips (kind 0), in a flow row: a tap fills the name, type and frequency. */
class PresetChipsContent(
    @JvmField val presets: List<RecurringPreset>,
    @JvmField val name: MutableState<*>,
    @JvmField val type: MutableState<*>,
    @JvmField val frequency: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ComposeBridge.emit(composer) {
                for (preset in presets) {
                    FilterChip(
                        selected = name.value == preset.name,
                        onClick = {
                            (name as MutableState<Any?>).value = preset.name
                            (type as MutableState<Any?>).value = preset.type
                            (frequency as MutableState<Any?>).value = preset.frequency
                        },
                        label = { Text(preset.name) },
                    )
                }
            }
        }
    }
}
