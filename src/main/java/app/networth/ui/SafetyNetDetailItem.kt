/*
 * Renders one of three safety net cards for a lazy list row.
 */
package app.networth.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.cards.SafetyNetBottomCard
import app.cards.SafetyNetMiddleCard
import app.cards.SafetyNetTopCard
import com.pritalia.app.data.remote.SafetyNetDto

@Composable
internal fun LazyItemScope.safetyNetDetailItem(
    data: SafetyNetDto,
    which: Int,
) {
    // 0 gives the top card and 1 the middle card; any other value, negatives included, falls to
    // the bottom card.
    when (which) {
        0 -> SafetyNetTopCard(data)
        1 -> SafetyNetMiddleCard(data)
        else -> SafetyNetBottomCard(data)
    }
}
