// The R8 outline holder the loan form's icon slots read their icons through.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.charts.PressableCard
import app.compose.ComposeBridge
import app.mall.MallStoreRecommendation

object AppStrings {
    @JvmStatic
    fun editIcon(): ImageVector = Icons.Filled.Edit

    /** foundation's LazyColumn in the holder's argument order (app.common.AppStrings.lazyColumn), as the loan form calls it. */
    @JvmStatic
    fun lazyColumn(
        changed: Int, defaults: Int, state: androidx.compose.foundation.lazy.LazyListState?,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, horizontalAlignment: Alignment.Horizontal?,
        composer: Composer, content: Function1<*, *>, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        overscrollEffect: androidx.compose.foundation.OverscrollEffect?, modifier: Modifier?, reverseLayout: Boolean,
    ) = app.common.AppStrings.lazyColumn(
        changed, defaults, state, verticalArrangement, contentPadding, horizontalAlignment, composer, content, flingBehavior,
        overscrollEffect, modifier, reverseLayout,
    )

    /** A mall screen heading (SwitchedComposeAction case 0). */
    @JvmStatic
    @Composable
    fun HeaderLabel(text: String) {
        Text(text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }

    /** A mall screen caption under a heading (SwitchedComposeAction case 1). */
    @JvmStatic
    @Composable
    fun CaptionLabel(text: String) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }

    /** app.selector's option chips in the shrunk build's parameter order (TextListAction mode 0). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun OptionSelector(changed: Int, composer: Composer, selected: String?, options: List<*>, onSelect: Function1<*, *>) =
        ComposeBridge.emit(composer) { app.selector.OptionSelector(selected, options as List<String>, onSelect as (String) -> Unit) }

    /** One store of the mall with the wallet card to pay with there; a tap opens the store. */
    @JvmStatic
    @Composable
    fun StoreRecommendationItem(rec: MallStoreRecommendation, onStart: () -> Unit, modifier: Modifier) {
        PressableCard(modifier, onClick = onStart) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(rec.store.name, fontWeight = FontWeight.SemiBold)
                    Text(rec.store.category, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
                val card = rec.bestInWalletCard ?: rec.bestNowCard
                if (card != null) {
                    Text("${card.bankName} ${card.cardName}", style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}
