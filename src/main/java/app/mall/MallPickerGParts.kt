// The mall picker list's pieces (ListContentLambda variant 0) under the names it calls.
package app.mall

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.LazyItemContentD
import com.pritalia.app.data.local.ProductRecordEntity

/** A ScreenSection case drawn as a lazy-list item. */
private class SectionItem(private val section: ScreenSection) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        section(this)
    }
}

/** The picker's heading (ScreenSection case 1): the location button's permission launcher, the located flag, the busy flag. */
fun SectionContent(
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
    located: MutableState<Any?>,
    locating: MutableState<Any?>,
    kind: Int,
): Any = SectionItem(ScreenSection(launcher, located, locating, kind))

/** The suggested mall's card (ScreenSection case 2): a tap selects it, Details opens it. */
fun SectionContent(onSelect: Function1<*, *>, mall: MallEntry, onDetails: Function0<*>): Any =
    SectionItem(ScreenSection(mall, onDetails, onSelect, 2))

/** A group's heading: the city the malls below it are in. */
class SectionHeaderContent(private val title: String, private val kind: Int) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() {
        Text(
            title,
            Modifier.padding(top = 8.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/** One mall of a group per index (variant 0): the first commit's MallListItemRenderer under the name ListContentLambda uses. */
typealias EntryItemContent = MallListItemRenderer

/** An items(...) key selector; kind 9 keys the product records by id. */
class RecordKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as ProductRecordEntity).id
}
