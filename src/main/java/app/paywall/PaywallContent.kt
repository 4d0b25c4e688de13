/*
 * Holds the Pro card's body as a lambda with a ColumnScope receiver, so a card can take it as its
 * content. The body is a column padded by 16dp with a bold titleMedium heading over a bodySmall
 * line listing what PRO adds.
 */
package app.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Contents of the Pro cards. */
object PaywallContent {
    /** The dashboard's Pro card. */
    val proCard: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(16.dp)) {
            Text("ZalveNor PRO", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text("Projections, money-leak alerts and every insight", style = MaterialTheme.typography.bodySmall)
        }
    }
}
