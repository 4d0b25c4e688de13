// Names the shrunk build gave androidx.glance.unit's fixed ColorProvider.
package widgetcolor

import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

fun FixedColorProvider(color: Color): ColorProvider = ColorProvider(color)
