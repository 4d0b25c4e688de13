package app.networth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import com.pritalia.app.data.local.TodoItemEntity
import app.compiled.composableAs

/** GlassCard content of the to-do total card (kind 2): the summed amount, then each to-do with its amount. */
class TodoContent(
    private val kind: Int,
    private val total: Double,
    private val items: List<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        todoTotal.composableAs<Function4<Double, List<TodoItemEntity>, Composer, Int, Unit>>().invoke(total, items as List<TodoItemEntity>, composer, 0)
    }
}

private val todoTotal: @Composable (Double, List<TodoItemEntity>) -> Unit = { total, items ->
    Column(Modifier.fillMaxWidth().padding(14.dp)) {
        Text("Total due", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(formatRupees(total), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        for (item in items) {
            // SpaceBetween puts the title at the start of the row and the amount at the end. An
            // item with a null amount shows only its title, and an empty list leaves just the
            // label and the total.
            Row(Modifier.fillMaxWidth().padding(top = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item.title, style = MaterialTheme.typography.bodyMedium)
                item.amount?.let { Text(formatRupees(it), style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}
