package sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.wallet.formatRupees
import ui.humanizeSnakeCase
import app.compiled.composableAs

/**
 * Row content of the insights column's category list (kind 1): the category of row index and its
 * spend; tapping a row puts its category in [selected].
 */
class CategoryListLambda(
    private val items: List<Map<String, Any?>>,
    private val selected: MutableState<Any>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        categoryRow.composableAs<Function4<Map<String, Any?>, MutableState<Any>, Composer, Int, Unit>>()
            .invoke(items[index], selected, composer, 0)
    }
}

private val categoryRow: @Composable (Map<String, Any?>, MutableState<Any>) -> Unit = { item, selected ->
    val category = item["category"] as? String ?: "other"
    val spent = (item["spent"] as? Number)?.toDouble() ?: 0.0
    Row(
        Modifier.fillMaxWidth().clickable { selected.value = category }.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(humanizeSnakeCase(category), style = MaterialTheme.typography.bodyMedium,
            color = if (selected.value == category) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
        Text(formatRupees(spent), style = MaterialTheme.typography.bodyMedium)
    }
}
