package app.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.charts.ScreenUtils
import app.insights.SpendingSummary
import app.progress.ProgressStats
import app.ui.GlassCard
import app.ui.pro.ProFeatureItem
import app.zalvenor.StreakStore
import app.ui.screens.AppCard
import com.pritalia.app.data.local.InvestmentEntity
import kotlinx.coroutines.launch

/**
 * The financial review route's screen (ScreenUtils.PortfolioScreen): the Pro gate, or the period with previous /
 * next, income and expenses, the six-month outflow and top merchants from the phone's own
 * transactions, the AI insights (Pro), what changed, the biggest expenses, and the holdings.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FinancialReviewScreen(navController: NavHostController, viewModel: TransactionSummaryViewModel?) {
    val vm = viewModel ?: hiltViewModel<TransactionSummaryViewModel>()
    val state = vm.state.collectAsState().value
    val holdings = vm.investments.collectAsState().value
    val stateHolder = remember { mutableStateOf<Any?>(state) }.apply { value = state }
    val holdingsHolder = remember { mutableStateOf<Any?>(holdings) }.apply { value = holdings }
    val editing = remember { mutableStateOf<InvestmentEntity?>(null) }
    val showForm = remember { mutableStateOf(false) }
    // The first commit's panel (variant 0): a lazy column whose items are financialReviewItems.
    (PeriodPanel(stateHolder, navController, vm, holdingsHolder, editing, showForm) as @Composable () -> Unit)()
}

/**
 * The screen's list (also the period panel's, foundation.CallbackLambda kind 1): the period row, the figures, the
 * phone's own outflow and merchants, the AI insights, what changed, the biggest expenses and the holdings.
 */
internal fun LazyListScope.financialReviewItems(
    vm: TransactionSummaryViewModel,
    navController: NavHostController,
    state: FinancialReviewUiState,
    holdings: List<InvestmentEntity>,
    editing: MutableState<InvestmentEntity?>,
    showForm: MutableState<Boolean>,
) {
    if (!state.isPro) {
        item(content = ProFeatureItem(navController, 2) as @Composable LazyItemScope.() -> Unit)
        return
    }
    val review = state.review
    // The first commit's period chips and previous / next row.
    item { PeriodReviewContent(vm, vm.state.collectAsState()).periodChips(this) }
    item { PeriodReviewContent(vm, vm.state.collectAsState()).periodNavigator(this) }
    if (state.loading) {
        item(content = ReviewBodyContent.dividerSpacer)
    } else if (review == null || !review.hasData) {
        item(content = ReviewBodyContent.noTransactionsText)
    } else {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Card(Modifier.weight(1f)) { FinancialReviewContent2(2, review)() }
                Card(Modifier.weight(1f)) { FinancialReviewContent2(3, review)() }
            }
        }
        // The first commit's overview (savings rate), the daily streak card, the breakdown (top categories, what
        // changed) and the spend chart over the same categories.
        item { (FinancialReviewContent(review, 0, 0) as @Composable () -> Unit)() }
        item {
            val context = LocalContext.current
            val stats = remember { mutableStateOf(ProgressStats.of(StreakStore(context))) }
            GlassCard(Modifier.fillMaxWidth()) { StreakCardContent(stats, MaterialTheme.colorScheme.primary) }
        }
        item { (FinancialReviewContent(review, 0, 1) as @Composable () -> Unit)() }
        item(content = SpendChartContent(SpendingSummary(review.topCategories.map { SpendingSummary.CategoryAmount(it.category, it.amount) })).item)
    }
    val stats = state.localStats
    if (stats != null) {
        item(content = ReviewBodyContent.outflowHeader)
        items(stats.sixMonthOutflow) { AmountRow(it.label, it.amountInr) }
        if (stats.topMerchants.isNotEmpty()) {
            item(content = ReviewBodyContent.topMerchantsHeader)
            items(stats.topMerchants) { AmountRow(it.merchant, it.amountInr) }
        }
    }
    val narrative = state.narrative
    if (narrative != null) {
        item(content = ReviewBodyContent.aiInsightsHeader)
        item { Text(narrative, style = MaterialTheme.typography.bodyMedium) }
    }
    if (review != null && review.biggestExpenses.isNotEmpty()) {
        item(content = ReviewBodyContent.biggestExpensesHeader)
        // The first commit's entries card, one line per expense.
        reviewEntriesItem(Color.Unspecified, review.biggestExpenses.map { it.merchant + " \u00b7 " + ScreenUtils.formatRupees(it.amount) })
    }
    holdings(vm, holdings, editing, showForm)
}

/** The holdings: each one opens its form; the form adds, updates or removes one. */
private fun LazyListScope.holdings(
    vm: TransactionSummaryViewModel,
    holdings: List<InvestmentEntity>,
    editing: MutableState<InvestmentEntity?>,
    showForm: MutableState<Boolean>,
) {
    item {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            IconButton(onClick = {
                editing.value = null
                showForm.value = true
            }) { label(LabelLambda.ADD_HOLDING) }
        }
    }
    if (showForm.value || editing.value != null) {
        item {
            HoldingDialog(vm, editing.value) {
                showForm.value = false
                editing.value = null
            }
        }
    }
    if (holdings.isEmpty()) {
        item(content = ReviewBodyContent.holdingsEmpty)
    } else {
        items(holdings, key = { it.id }) { holding ->
            AppCard(Modifier.fillMaxWidth(), onClick = { editing.value = holding }) {
                AmountRow(holding.label, holding.currentValueInr ?: holding.investedInr)
            }
        }
    }
}

/**
 * Adds a holding (no [holding]) or edits one in a dialog of the first commit's pieces: the form's fields
 * (TransactionDetailLambda kind 0: type, name, amount invested, current value, return), its Save (ActionBarContent
 * variant 0: a name and a positive amount are needed) and its Delete / Cancel (ToolbarContent variant 0, Delete only
 * for a saved holding).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun HoldingDialog(vm: TransactionSummaryViewModel, holding: InvestmentEntity?, onClose: () -> Unit) {
    val type = remember(holding) { mutableStateOf(holding?.kind ?: "MUTUAL_FUND") }
    val name = remember(holding) { mutableStateOf(holding?.label ?: "") }
    val invested = remember(holding) { mutableStateOf(holding?.investedInr?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "") }
    val current = remember(holding) { mutableStateOf(holding?.currentValueInr?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "") }
    val returnPct = remember(holding) { mutableStateOf(holding?.returnPct?.toString() ?: "") }
    val amount = invested.value.toDoubleOrNull()
    val onSave: (String, String, Double, Double?, Double?) -> Unit = { kind, label, inr, currentInr, pct ->
        vm.viewModelScope.launch { SaveInvestmentLambda(vm, holding?.id, kind, label, inr, currentInr, pct).invoke() }
        onClose()
    }
    val onDelete: (() -> Unit)? = holding?.let {
        {
            vm.viewModelScope.launch(block = RemoveInvestmentTask(vm, it.id))
            onClose()
        }
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = ActionBarContent(onSave, amount, name.value.isNotBlank() && (amount ?: 0.0) > 0.0, type, name, current, returnPct)
            as @Composable () -> Unit,
        dismissButton = ToolbarContent(onDelete, onClose, 0) as @Composable () -> Unit,
        text = TransactionDetailLambda(type, name, invested, current, returnPct, 0) as @Composable () -> Unit,
    )
}

@Composable
private fun AmountRow(title: String, amount: Double) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        Text(ScreenUtils.formatRupees(amount), fontWeight = FontWeight.SemiBold)
    }
}

/** One of the screen's compiled-form labels. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun label(content: LabelLambda) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
