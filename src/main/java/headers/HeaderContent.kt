package headers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A group's header in a grouped list; kind 4 heads to-dos due on one day ([groupKey], the day's
 * start in epoch millis) with how many there are.
 */
class HeaderContent(@JvmField val items: List<*>, @JvmField val kind: Int, @JvmField val groupKey: Long) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        val day = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault()).format(Date(groupKey))
        Text("$day · ${items.size}", Modifier.padding(top = 8.dp), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
    }
}
