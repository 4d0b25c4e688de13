package app.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.mall.MallSection

// Pieces of DispatchingLambda's lists: the loan's month-by-month schedule (kind 1) and the mall's
// sections (kind 2).

object HistoryComposableSingletons {
    /** The schedule's column headings. */
    @JvmField
    val header: Any = app.loan.ui.LoanUiLambdas.ScheduleTable
}

/** An items(...) key: [keyOf] applied to the row's element. */
class ItemKeyLambda(@JvmField val kind: Int, @JvmField val keyOf: Function1<Any?, Any?>, @JvmField val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])!!
}

/** An items(...) content type over [items]; the app's lists leave it unset, so every row has null. */
class ItemContentTypeLambda(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** Same as ItemContentTypeLambda, with the kind first. */
class IndexedContentTypeLambda(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** Rows of a list: kind 0 a schedule month, kind 2 a budget (ListItemContent's kinds). */
typealias ItemContentLambda = app.loan.ui.ListItemContent

/** A mall section's header (kind 2): its title, and its note when it has one. */
class ContentLambda(@JvmField val value: Any?, @JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposeBridge.emit(composer) {
        val section = value as MallSection
        Column(Modifier.padding(top = 8.dp)) {
            Text(section.title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            section.note?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
