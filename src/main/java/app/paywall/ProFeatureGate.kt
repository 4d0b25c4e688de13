/*
 * Shows a composable in place of a locked PRO feature: a full-width GlassCard with the feature's
 * title, a short description and an upgrade button. The card keeps no state, so it can be used on
 * any screen that has a NavController.
 */
package app.paywall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.charts.GlassCard

/** Stands where a PRO feature would be: what it does, and the way to the upgrade. */
@Composable
fun ProFeatureGate(title: String, description: String, navController: NavController, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and fillMaxWidth is chained after it.
    GlassCard(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(description, style = MaterialTheme.typography.bodySmall)
            // The "pro" route goes on the back stack with no options, so Back returns to the gated
            // screen.
            Button(onClick = { navController.navigate("pro") }) { Text("Upgrade to PRO") }
        }
    }
}
