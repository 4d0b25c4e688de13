package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.belretor.BelreTorCardLambda
import app.belretor.BelreTorScreenLambda
import app.belretor.BelreTorUiState
import app.belretor.BelreTorViewModel
import app.belretor.LeakInsightCard
import app.belretor.LeakKeyExtractor
import app.belretor.LeakSectionItem
import app.wallet.formatRupees

/**
 * The money leaks list: title, month switcher, then the recoverable total and one section per
 * leak kind that has rows, or the sync hint while the month has no data.
 */
@Composable
fun ContentLambda(
    paddingValues: PaddingValues,
    uiState: BelreTorUiState,
    navController: NavController,
    viewModel: BelreTorViewModel,
) {
    // The pieces read the state through a MutableState, as the compiled lambdas captured it.
    val state = remember { mutableStateOf(uiState) }
    state.value = uiState
    val data = uiState.data
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item { LeakSectionItem.MONEY_LEAKS_HEADER(this, currentComposer, 0) }
        item { BelreTorScreenLambda(0, viewModel, state)(this) }
        if (data == null || !data.hasData) {
            item { LeakSectionItem.EMPTY_STATE(this, currentComposer, 0) }
            return@LazyColumn
        }
        item { BelreTorCardLambda(data, state, 1)(this) }
        if (data.subscriptions.items.isNotEmpty()) {
            item { LeakSectionItem.SUBSCRIPTIONS_HEADER(this, currentComposer, 0) }
            items(data.subscriptions.items) {
                SummaryRow(it.name, it.usageTag.orEmpty(), formatRupees(it.amountInr) + "/month")
            }
        }
        if (data.fees.rows.isNotEmpty()) {
            item { LeakSectionItem.FEES_HEADER(this, currentComposer, 0) }
            items(data.fees.rows) { SummaryRow(it.merchant, it.date, formatRupees(it.amountInr)) }
        }
        if (data.categoryCreep.isNotEmpty()) {
            item { LeakSectionItem.CREEPING_HEADER(this, currentComposer, 0) }
            items(data.categoryCreep, key = LeakKeyExtractor(0)) { creep ->
                SummaryRow(creep.category, creep.monthlySpend.joinToString(" \u2192 ") { formatRupees(it) }, "+" + creep.growthPct + "%")
            }
        }
        if (data.duplicates.isNotEmpty()) {
            item { LeakSectionItem.DUPLICATES_HEADER(this, currentComposer, 0) }
            items(data.duplicates) {
                SummaryRow(it.merchant, it.count.toString() + " \u00d7 " + formatRupees(it.amountInr) + " on " + it.date, formatRupees(it.wastedInr))
            }
        }
        val weekendShare = data.impulse.weekendSharePct
        if (weekendShare != null) {
            item { LeakInsightCard(weekendShare, data, 1)(this, currentComposer, 0) }
        }
    }
}
