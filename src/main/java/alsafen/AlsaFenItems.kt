/*
 * Keeps static content lambdas for rows of the debt payoff list: heading text, a loading spinner,
 * an empty-state note and a section title. Each is a parameterless LazyItemScope extension that
 * reads only theme values, so it can serve directly as lazy-list item content.
 */
package alsafen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object AlsaFenItems {
    /**
     * Title and tagline are emitted as sibling Texts with no wrapping layout, and the tagline uses
     * the muted onSurfaceVariant color.
     */
    val introItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Debt Freedom",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            "Order your loans the smart way and see exactly when you'll be debt-free.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    /**
     * Full width plus 24dp padding gives the spinner a fixed area, so it centers across the row
     * instead of sitting at the start edge.
     */
    val progressItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }

    val noLoansItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "No active loans tracked yet. Add your loans in Loan & EMI (and convert any auto-detected EMIs to loans) — then come back here for a payoff plan.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    val payoffOrderItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Payoff order",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
