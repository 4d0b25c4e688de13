package charting

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** A section title of the mall screen (SwitchedComposeAction's default case). */
object ChartSection {
    @JvmStatic
    @Composable
    fun SectionTitle(text: String) {
        Text(text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
    }
}
