// Names the shrunk build's merged holder shared.SharedUi gives glance's Text and the app's formatRupees (app.wallet).
package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.text.TextStyle
import app.compiled.composableAs

/**
 * Static entry points for compiled-form callers; each member forwards to a Kotlin or Java
 * implementation.
 */
object SharedUi {
    /**
     * Passes its arguments unchanged to WidgetTextCallsBridge.Text, which adds the default mask 10
     * before calling glance's Text.
     */
    @JvmStatic
    fun widgetText(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int) =
        WidgetTextCallsBridge.Text(text, modifier, style, maxLines, composer, changed)

    /**
     * Delegates to app.wallet.formatRupees, so the rupee formatting rules live there.
     */
    @JvmStatic
    fun formatRupees(value: Number): String = app.wallet.formatRupees(value)

    /**
     * Stored as a value so breakdownRow can cast it to its compiled five-argument form, with
     * explicit Composer and changed slots.
     */
    private val breakdownRowContent: @Composable (String, String, Boolean) -> Unit = { label, value, emphasized ->
        val weight = if (emphasized) FontWeight.SemiBold else FontWeight.Normal
        Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // Label and amount share one weight, SemiBold when emphasized and Normal otherwise,
            // and SpaceBetween pushes them to opposite ends.
            Text(label, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
            Text(value, style = MaterialTheme.typography.bodyMedium, fontWeight = weight)
        }
    }

    /** The app's own label-and-amount row of the net-worth breakdown; defaults bit 2 leaves emphasized false. */
    @JvmStatic
    fun breakdownRow(label: String, value: String, emphasized: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // Tests the mask bit with value 4: defaults 4 gives emphasized false even when true is
        // passed, while defaults 0 keeps the argument. The changed value is always sent as 0, so
        // the caller's changed flags are dropped.
        @Suppress("UNCHECKED_CAST")
        breakdownRowContent.composableAs<Function5<String, String, Boolean, Composer, Int, Unit>>()
            .invoke(label, value, if (defaults and 4 != 0) false else emphasized, composer, 0)
    }
}

