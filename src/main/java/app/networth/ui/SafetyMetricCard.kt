/*
 * Builds the body of a card for one safety metric. A factory returns a ColumnScope content lambda
 * that stacks a title, a bold value, a full-width progress bar and two caption lines. The value
 * text and the bar share one accent color.
 */
package app.networth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * Nothing is drawn when this is called; the returned lambda captures these arguments and is
 * composed later by whichever container invokes it.
 */
internal fun safetyMetricCard(
    title: String,
    value: String,
    color: Color,
    progress: Float,
    subtitle: String,
    footnote: String,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text(value, color = color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
        // Progress is given as a lambda that returns the captured fraction, in the same color as
        // the value above it.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
            color = color,
        )
        Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text(footnote, style = MaterialTheme.typography.bodySmall)
    }
}
