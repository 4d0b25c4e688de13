package app.ui.screens2

import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BugReport
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.charts.LoadResultCoroutine
import app.charts.ProfileViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The floating bug button: dragged anywhere on the screen (its offset is kept in the
 * "rupee_radar_bug_button" preferences, keys "x" and "y"); a tap opens the report dialog for [source].
 */
@Composable
fun BugReportFab(source: String, modifier: Modifier) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("rupee_radar_bug_button", 0) }
    var position by remember { mutableStateOf(Pair(prefs.getFloat("x", 0f), prefs.getFloat("y", 0f))) }
    var showDialog by remember { mutableStateOf(false) }
    FilledTonalIconButton(
        onClick = { showDialog = true },
        modifier = modifier
            .size(40.dp)
            .offset { IntOffset(position.first.roundToInt(), position.second.roundToInt()) }
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragEnd = { prefs.edit().putFloat("x", position.first).putFloat("y", position.second).apply() },
                ) { _, drag -> position = Pair(position.first + drag.x, position.second + drag.y) }
            },
    ) {
        Icon(Icons.Filled.BugReport, "Report a bug or suggestion (drag to move)")
    }
    if (showDialog) BugReportDialog(source, { showDialog = false })
}

/** A bug report (title and what happened) sent for the screen [source] through the bug-report repository. */
@Composable
fun BugReportDialog(source: String, onDismiss: () -> Unit, viewModel: ProfileViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var title by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Report a bug or suggestion") },
        text = {
            Column {
                OutlinedTextField(title, { title = it }, label = { Text("Title") })
                OutlinedTextField(description, { description = it }, label = { Text("What happened?") })
            }
        },
        confirmButton = {
            TextButton(enabled = title.isNotBlank(), onClick = {
                scope.launch {
                    LoadResultCoroutine(viewModel, title, description, source) { sent ->
                        Toast.makeText(context, if (sent) "Thanks, report sent" else "Could not send the report", Toast.LENGTH_SHORT).show()
                        if (sent) onDismiss()
                    }.run()
                }
            }) { Text("Send") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
