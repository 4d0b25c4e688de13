package app.filters

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A filter chip's label: [text] as it is (tag 0, the parking cities). */
class TextLabelContent(private val text: String, private val tag: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text)
    }
}
