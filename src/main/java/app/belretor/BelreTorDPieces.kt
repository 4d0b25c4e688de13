package app.belretor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.compose.LazyItemContentD
import com.pritalia.app.data.remote.BelreTorDto

// The money leaks list of DispatchingLambda (kind 27) under its readable names: the screen's own pieces.

object BelreTorComposableSingletons {
    @JvmField
    val header: Any = LeakSectionItem.MONEY_LEAKS_HEADER

    @JvmField
    val noData: Any = LeakSectionItem.EMPTY_STATE

    @JvmField
    val subscriptionsHeader: Any = LeakSectionItem.SUBSCRIPTIONS_HEADER

    @JvmField
    val feesHeader: Any = LeakSectionItem.FEES_HEADER

    @JvmField
    val categoryCreepHeader: Any = LeakSectionItem.CREEPING_HEADER

    @JvmField
    val duplicatesHeader: Any = LeakSectionItem.DUPLICATES_HEADER
}

/** The month switcher (kind 0) as a list item. */
@Suppress("UNCHECKED_CAST")
class BelreTorHeaderLambda(@JvmField val kind: Int, @JvmField val viewModel: BelreTorViewModel, @JvmField val state: MutableState<*>) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() = BelreTorScreenLambda(kind, viewModel, state)(this)
}

/** The recoverable total (kind 1: in its card) as a list item. */
@Suppress("UNCHECKED_CAST")
class BelreTorSummaryLambda(@JvmField val leaks: BelreTorDto, @JvmField val state: MutableState<*>, @JvmField val kind: Int) : LazyItemContentD() {
    @Composable
    override fun LazyItemScope.Content() = BelreTorCardLambda(leaks, state as MutableState<BelreTorUiState>, kind)(this)
}

/** The weekend-spending card. */
typealias ImpulseCardLambda = LeakInsightCard

/** Keys of the leak rows (kind 0: a creeping category by name). */
typealias LeakKeyLambda = LeakKeyExtractor
