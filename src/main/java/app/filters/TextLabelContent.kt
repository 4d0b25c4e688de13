package app.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A filter chip's label: [text] as it is (tag 0, the parking cities). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun TextLabelContent(text: String, tag: Int): @Composable () -> Unit = {
    Text(text)
}
