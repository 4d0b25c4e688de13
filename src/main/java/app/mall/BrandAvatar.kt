/*
 * Draws one character in bold white, centred on a filled circle whose colour and diameter the
 * caller passes; the caller's text style sets the letter's size and font.
 */
package app.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** A merchant's initial on a round badge of its brand colour. */
@Composable
fun BrandAvatar(initial: Char, color: Color, size: Dp, textStyle: TextStyle) {
    // Size is applied before background, so the circle is drawn exactly size across.
    Box(
        modifier = Modifier.size(size).background(color, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(initial.toString(), color = Color.White, fontWeight = FontWeight.Bold, style = textStyle)
    }
}
