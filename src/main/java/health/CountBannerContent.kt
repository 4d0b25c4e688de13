/*
 * Draws one full-width card on the theme's error-container colour, with a sentence that says how
 * many cards may cost more in fees than they earn, worded for one card or for several.
 */
package health

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentE

/** The wallet's dead-weight banner: how many cards' fees may cost more than they earn. [kind] is the list. */
class CountBannerContent(val count: Int, val kind: Int) : LazyItemContentE() {
    @Composable
    override fun Content(scope: LazyItemScope) {
        // The error-container colour sets this banner apart from the list's ordinary cards as a
        // warning.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer),
        ) {
            // Only a count of exactly 1 takes the singular wording; any other value takes the
            // plural, so 3 reads "3 cards look like dead weight" and 0 reads "0 cards look like
            // dead weight".
            Text(
                if (count == 1) "1 card looks like dead weight — its fee may cost more than it earns"
                else "$count cards look like dead weight — their fees may cost more than they earn",
                Modifier.padding(16.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
