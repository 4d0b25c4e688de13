/*
 * Draws one mall section as a column: the section title in semibold titleSmall, then one
 * full-width MallModeUi.OfferRow per store in list order, each tap handing that row's own store to
 * onSelect.
 */
package stores

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mall.MallModeUi
import app.mall.MallStoreRecommendation

/** One section of a mall: its title, then each store with the card to use there. */
@Composable
fun MallStoreList(section: String, stores: List<MallStoreRecommendation>, onSelect: (MallStoreRecommendation) -> Unit) {
    // Rows sit 8 dp apart, and an empty store list leaves only the title.
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(section, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        for (store in stores) {
            MallModeUi.OfferRow(store, { onSelect(store) }, Modifier.fillMaxWidth())
        }
    }
}
