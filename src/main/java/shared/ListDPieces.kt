package shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.compose.LazyItemContentD
import app.networth.Summary
import com.pritalia.app.data.local.ParkingTicketEntity
import com.pritalia.app.data.local.TodoItemEntity
import java.util.Calendar

// Keys, content types and section items of the compiled lists in LazyListContentBuilder.

/** An items(...) key: [keyOf] applied to the row's element. */
class KeyLookup(@JvmField val kind: Int, @JvmField val keyOf: Function1<Any?, Any?>, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}

/** An items(...) content type; the app's lists leave it unset, so every row has null. */
class ContentTypeLookup(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** Same as ContentTypeLookup, with the list first. */
class ContentTypeProvider(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/**
 * A summary line over a list: kind 1 the highlights of an overview (dashboard.OverviewState),
 * kind 13 the count of pending to-dos and what they add up to.
 */
class SectionContent(@JvmField val value: Any?, @JvmField val kind: Int) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        when (kind) {
            1 -> (value as dashboard.OverviewState).highlights.forEach {
                Text("• $it", style = MaterialTheme.typography.bodyMedium)
            }
            else -> {
                val todos = (value as List<*>).filterIsInstance<TodoItemEntity>()
                val total = todos.sumOf { it.amount ?: 0.0 }
                Text(
                    "${todos.size} pending" + if (total > 0.0) " · ₹" + String.format("%,.0f", total) else "",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * Parking list sections over a state: kind 9 this month's parking and toll totals of the payments
 * in [state], kind 10 the search field bound to the query in [state].
 */
@Suppress("UNCHECKED_CAST")
class StateSectionContent(@JvmField val kind: Int, @JvmField val state: State<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        when (kind) {
            9 -> {
                val monthStart = Calendar.getInstance().apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val thisMonth = (state.value as List<*>).filterIsInstance<ParkingTicketEntity>().filter { it.issuedDate >= monthStart }
                Card(Modifier.fillMaxWidth()) {
                    Summary(thisMonth.filter { it.kind != "TOLL" }.sumOf { it.amount }, thisMonth.filter { it.kind == "TOLL" }.sumOf { it.amount })
                }
            }
            else -> OutlinedTextField(
                state.value as String, { (state as MutableState<String>).value = it }, Modifier.fillMaxWidth(),
                placeholder = { Text("Search") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
            )
        }
    }
}
