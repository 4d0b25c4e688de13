/*
 * Lays out one label and value pair of the card details as a full-width row: the label sits muted
 * in the start slot and the value sits in semibold at the far end.
 */
package app.carddetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** One fact of the card details: the label at the start, the value at the end. */
@Composable
fun feeRow(label: String, value: String) {
    // SpaceBetween together with fillMaxWidth pushes the two texts to opposite edges whatever
    // their lengths, and the 4dp vertical padding spaces rows stacked under each other.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        Text(value, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
    }
}
