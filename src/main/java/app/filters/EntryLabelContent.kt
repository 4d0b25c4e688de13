package app.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.recurring.ui.DetectionMode

/** A filter chip's label: the mode's display text (tag 4, the recurring payments filter). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EntryLabelContent(mode: DetectionMode, tag: Int): @Composable () -> Unit = {
    Text(mode.label)
}
