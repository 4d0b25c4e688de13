/*
 * Adapts drawArcGauge for callers that pass the Composer and flag ints themselves. It unpacks the
 * colour from a Long and turns a null modifier or text style into defaults.
 */
package app.charts

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.ComposeBridge

/** drawArcGauge as the compiled-form cards call it, with the colour packed. */
object ArcGauges {
    @JvmStatic
    fun ArcGauge(
        value: Float, maxValue: Float, label: String, color: Long, modifier: Modifier?, decimals: Int, text: String?,
        textStyle: TextStyle?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = ComposeBridge.emit(composer) {
        // The Long's bits become Color's ULong unchanged. The two flag ints are ignored. A null
        // text style becomes the theme's headlineMedium.
        drawArcGauge(value, maxValue, label, Color(color.toULong()), modifier ?: Modifier, decimals, text, textStyle ?: MaterialTheme.typography.headlineMedium)
    }
}
