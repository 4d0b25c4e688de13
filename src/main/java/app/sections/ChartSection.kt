/*
 * Draws a chart section's header through ComposeBridge.emit with the caller's composer. The header
 * is a row with a primary-tinted 24 dp icon, then a column with a semibold title above a smaller
 * subtitle in the muted variant color.
 */
package app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/** Headers of the chart sections. */
object ChartSection {
    /** A section's icon beside its title, with the subtitle under the title. */
    @JvmStatic
    fun SectionHeader(icon: ImageVector, title: String, subtitle: String, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) {
            // spacedBy puts the 12 dp gap only between icon and text column. Vertical centering
            // keeps the icon level with the middle of the two text lines.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // With a null contentDescription, screen readers skip the icon; the title text
                // carries the meaning.
                Icon(icon, contentDescription = null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
                Column {
                    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
}
