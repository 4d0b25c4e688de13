/*
 * Shows a small centred spinner across the full width while content loads.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A small spinner centred in a row, shown while something loads. */
@Composable
fun LoadingIndicator() {
    // The 12dp padding gives the spinner room inside its full-width row.
    Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) {
        // A 24dp indicator with a 2dp stroke, with no progress value, so it spins without end.
        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}
