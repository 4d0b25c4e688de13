package app.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.recurring.ui.DetectionMode

/** A filter chip's label: the mode's display text (tag 4, the recurring payments filter). */
class EntryLabelContent(private val mode: DetectionMode, private val tag: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(mode.label)
    }
}
