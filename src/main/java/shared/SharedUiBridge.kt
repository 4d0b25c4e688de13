// Names the shrunk build's merged holder shared.SharedUi gives glance's Text and the app's formatRupees (app.wallet).
package shared

import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.text.TextStyle

object SharedUi {
    @JvmStatic
    fun widgetText(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int, composer: Composer, changed: Int) =
        WidgetTextCallsBridge.Text(text, modifier, style, maxLines, composer, changed)

    @JvmStatic
    fun formatRupees(value: Number): String = app.wallet.formatRupees(value)
}
