// Text and Icon as the held-out mall lambdas call them, with colours as packed Longs (the colour
// roles of app.lambdas' ColorScheme bridge).
package mall

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun Text(text: String, color: Long, fontWeight: FontWeight?) = Text(text, color = Color(color.toULong()), fontWeight = fontWeight)
