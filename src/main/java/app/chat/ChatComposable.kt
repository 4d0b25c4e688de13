/*
 * Renders the chat transcript from the view model's state flow as a lazy list. It auto-scrolls to
 * the last message whenever the message count changes. An example-prompt card sits above the list
 * while there are no messages, and a loading row trails the messages while a reply is pending.
 */
package app.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.charts.GlassCard
import app.ui.screens2.LoadingIndicator

@Composable
fun ChatScreen(viewModel: ChatViewModel) {
    val uiState = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()

    // Keep the newest message in view
    LaunchedEffect(uiState.value.messages.size) {
        // The effect reruns only when the count changes, and this guard skips scrolling on an
        // empty list, where size - 1 would be -1.
        if (uiState.value.messages.isNotEmpty()) {
            listState.animateScrollToItem(uiState.value.messages.size - 1)
        }
    }

    Column {
        if (uiState.value.messages.isEmpty()) {
            GlassCard {
                Text(
                    "Try asking: \"What did I spend on dining this month?\" or \"How's my net worth trending?\"",
                    modifier = Modifier.padding(16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        LazyColumn(state = listState) {
            items(uiState.value.messages) { MessageBubble(it) }
            // Added after the message items, so while a send is in flight the indicator is the
            // last row.
            if (uiState.value.isSending) {
                item { LoadingIndicator() }
            }
        }
    }
}
