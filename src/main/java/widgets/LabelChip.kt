/*
 * Draws a short text label on a fully rounded pill filled with the theme's secondary container
 * color, placed 8 dp below what comes before it.
 */
package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A short label on a tinted pill, e.g. "Coming soon". */
@Composable
fun LabelChip(label: String) {
    // RoundedCornerShape(50) rounds each corner by half the shorter side, so both ends become
    // semicircles.
    Surface(
        modifier = Modifier.padding(top = 8.dp),
        shape = RoundedCornerShape(50),
        color = MaterialTheme.colorScheme.secondaryContainer,
    ) {
        Text(label, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
    }
}
