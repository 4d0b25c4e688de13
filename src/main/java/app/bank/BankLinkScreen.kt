/*
 * Shows the bank link screen. It collects the view model's UI state and its redirect URL, and
 * passes the redirect to BankLinkRedirectEffect from a LaunchedEffect. On the first load the
 * screen shows only a spinner. After that, a link shows its details card with a sync button, and
 * no link shows a button that starts linking. The sync message and the error show under either
 * branch.
 */
package app.bank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.GlassCard

/**
 * Bank link (route bank-link): the Account Aggregator consent and its last sync, with link and
 * sync; linking opens the consent page the backend returns.
 */
@Composable
fun BankLinkScreen(viewModel: BankLinkViewModel) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState()
    val redirectUrl = viewModel.redirectUrl.collectAsState()
    // The effect restarts each time the redirect value changes, null included. It gets the State
    // object, so it reads the value current when it runs.
    LaunchedEffect(redirectUrl.value) { BankLinkRedirectEffect(redirectUrl, context, viewModel).invoke() }
    val ui = state.value
    // The spinner needs both loading and no link. A reload while a link exists keeps the content
    // on screen.
    if (ui.loading && ui.link == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val link = ui.link
        if (link != null) {
            GlassCard(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(link.status, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                    Text(link.fiTypes, style = MaterialTheme.typography.bodySmall)
                    link.consentExpiry?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    link.lastSyncedAt?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                }
            }
            // The kind 1 action sits on the sync button and the kind 0 action on the link button.
            // Each button is disabled while its own flag is set.
            OutlinedButton(onClick = ViewModelAction(viewModel, 1), enabled = !ui.syncing, modifier = Modifier.fillMaxWidth()) {
                Text(if (ui.syncing) "Syncing..." else "Sync now")
            }
        } else {
            Button(onClick = ViewModelAction(viewModel, 0), enabled = !ui.linking, modifier = Modifier.fillMaxWidth()) {
                Text(if (!ui.linking) "Link a bank account" else "Starting...")
            }
        }
        // These two texts sit outside the if/else, so they show whether or not a link exists.
        ui.lastSyncMessage?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        ui.error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}
