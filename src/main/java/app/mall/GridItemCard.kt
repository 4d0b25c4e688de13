package app.mall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.PressableCard

/** A store in the mall grid (MallListItemRenderer variant 1): its name and category; a tap hands it on. */
@Composable
fun GridItemCard(item: MallStore, onClick: () -> Unit, modifier: Modifier) {
    PressableCard(modifier, onClick = onClick) {
        Column(Modifier.padding(12.dp)) {
            Text(item.name, fontWeight = FontWeight.Medium)
            Text(item.category, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
