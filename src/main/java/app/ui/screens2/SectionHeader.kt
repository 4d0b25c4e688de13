package app.ui.screens2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Title above a group of cards or list rows. */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(title: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    Text(title, modifier, color = color, style = MaterialTheme.typography.titleMedium)
}
