/*
 * Keeps the arguments of one AppHelpers.LabeledTextField call so that invoke can repeat it with a
 * fresh Composer whenever that scope recomposes.
 */
package fields

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compiled.ComposeCalls
import app.ui.screens2.AppHelpers

/** Calls LabeledTextField again with the same arguments when its scope recomposes. */
class FieldRestart(
    @JvmField val value: String,
    @JvmField val onValueChange: Function1<*, *>,
    @JvmField val label: String?,
    @JvmField val modifier: Modifier?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags get their lowest bit set before ComposeCalls.updateChangedFlags
        // receives them, and defaults passes through unchanged.
        AppHelpers.LabeledTextField(value, onValueChange, label, modifier, composer, ComposeCalls.updateChangedFlags(changed or 1), defaults)
    }
}
