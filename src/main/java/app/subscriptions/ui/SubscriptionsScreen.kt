package app.subscriptions.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Usage tags a subscription can be marked with. */
val usageTags = listOf("OFTEN", "RARELY", "NEVER")

/**
 * Subscription usage: each detected subscription with its amount and the user's usage tag;
 * tagging one sends it to the server and reloads the list.
 */
@Composable
fun SubscriptionsScreen(viewModel: SubscriptionsViewModel = hiltViewModel(), modifier: Modifier = Modifier) {
    val subscriptions by viewModel.subscriptions.collectAsState()
    val loading by viewModel._loading.collectAsState()
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (loading) {
            item { CircularProgressIndicator() }
        } else if (subscriptions.isEmpty()) {
            item { Text("No subscriptions detected yet", style = MaterialTheme.typography.bodyMedium) }
        }
        items(subscriptions, key = { it.id }) { sub ->
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Text(sub.name, fontWeight = FontWeight.SemiBold)
                    Text("₹" + String.format("%,.0f", sub.amount) + " · " + sub.frequency, style = MaterialTheme.typography.bodySmall)
                    if (sub.flagged) {
                        Text("Flagged as rarely/never used", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        usageTags.forEach { tag ->
                            FilterChip(
                                selected = sub.usageTag == tag,
                                onClick = { viewModel.viewModelScope.launch { TagUsageLambda(viewModel, sub.id, tag).invoke(this) } },
                                label = { Text(tag.lowercase().replaceFirstChar { it.uppercase() }) },
                            )
                        }
                    }
                }
            }
        }
    }
}
