package app.quiz.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.ChangelogEntry

/**
 * What's new: the release notes the server lists, in a dialog that Close dismisses. A spinner
 * shows while they load; a failed load or an empty list says so.
 */
@Composable
fun WhatsNewDialog(onDismiss: () -> Unit, viewModel: QuizViewModel = hiltViewModel()) {
    val state = viewModel.state.collectAsState().value
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss, content = CloseButtonLambda.instance) },
        title = { Text("What's new") },
        text = {
            when (state) {
                LoadingState -> CircularProgressIndicator(Modifier.padding(16.dp))
                LoadErrorState -> Text(
                    "Couldn't load release notes \u2014 check your connection.",
                    color = MaterialTheme.colorScheme.error,
                )
                is LoadedState -> if (state.entries.isEmpty()) {
                    Text("Nothing published yet \u2014 check back soon.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        items(state.entries) { ChangelogEntry(it) }
                    }
                }
            }
        },
    )
}
