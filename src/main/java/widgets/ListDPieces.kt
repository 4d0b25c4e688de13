package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import app.compose.LazyRowContentD

// Keys, content types and rows of ComposeLambda's lists.

/** An items(...) key: [keyOf] applied to the row's element. */
class ItemKey(@JvmField val kind: Int, @JvmField val keyOf: Function1<Any?, Any?>, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}

/** An items(...) content type over [items]; the app's lists leave it unset, so every row has null. */
class ItemContentType(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** The state of a list above its rows (kind 21: how many components the list holds). */
class StateSection(@JvmField val kind: Int, @JvmField val state: State<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        val value = state.value as components.ComponentsUiState
        Text(
            "${value.topComponents.size + value.otherComponents.size} in all",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A row of the top components list (kind 1): the component and its place. */
class ComponentRow(@JvmField val items: List<*>, @JvmField val viewModel: Any?, @JvmField val state: State<*>, @JvmField val kind: Int) : LazyRowContentD() {
    @Composable
    override fun LazyItemScope.Row(index: Int) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("${index + 1}.", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyMedium)
            Text(items[index].toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The plan's debt-free date line (kind 10) and the other date labels of the loan screens. */
typealias DatedSection = app.loan.ui.DateLabelRenderer
