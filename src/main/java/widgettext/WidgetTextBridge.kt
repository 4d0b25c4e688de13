// Names the shrunk build gave androidx.glance.text's TextStyle and FontWeight.
package widgettext

import androidx.compose.ui.unit.TextUnit
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/** glance TextStyle(color, fontSize, fontWeight) with the default mask (the other parameters defaulted). */
fun WidgetTextStyle(color: ColorProvider, fontSize: TextUnit?, fontWeight: FontWeight?, mask: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight)

/** glance FontWeight.Bold. */
fun BoldWeight(): FontWeight = FontWeight.Bold
