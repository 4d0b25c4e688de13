package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A rounded bar filled to [fraction] in [color]. */
@Composable
fun ProgressBar(fraction: Float, color: Color, modifier: Modifier = Modifier, height: Dp = 6.dp) {
    LinearProgressIndicator(
        progress = { fraction.coerceIn(0f, 1f) },
        modifier = modifier.height(height).clip(RoundedCornerShape(height / 2)),
        color = color,
    )
}

/** A labelled amount over a bar showing its [fraction] of the total. */
@Composable
fun SpendRow(label: String, amount: Double, fraction: Float, color: Color) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            Text(formatAmount(amount), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodySmall)
        }
        ProgressBar(fraction, color, Modifier.fillMaxWidth().padding(top = 4.dp))
    }
}

/** Each word with its first letter upper-cased and the rest lower-cased: "bank transfer" gives "Bank Transfer". */
fun titleCase(text: String): String =
    text.split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }
