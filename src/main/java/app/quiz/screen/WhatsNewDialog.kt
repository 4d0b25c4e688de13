package app.quiz.screen

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screens2.ComposeUiUtils

/**
 * What's new: the changelog entries the server lists, in a dialog that Close dismisses. A spinner
 * shows while they load; a failed load leaves only Close.
 */
@Composable
fun WhatsNewDialog(onDismiss: () -> Unit, viewModel: QuizViewModel = hiltViewModel()) {
    val state = viewModel.state.collectAsState().value
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss, content = CloseButtonLambda.instance) },
        text = {
            when (state) {
                is LoadedState -> LazyColumn { items(state.entries) { ComposeUiUtils.ChangelogEntryItem(it, currentComposer, 0) } }
                LoadingState -> CircularProgressIndicator()
                else -> Unit
            }
        },
    )
}
