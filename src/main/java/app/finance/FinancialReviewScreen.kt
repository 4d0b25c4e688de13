package app.finance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.charts.ScreenUtils
import app.ui.screens.AppCard
import com.pritalia.app.data.local.InvestmentEntity
import kotlinx.coroutines.launch

/**
 * The financial review route's screen (ScreenUtils.PortfolioScreen): the period with previous /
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
    state: FinancialReviewUiState,
    holdings: List<InvestmentEntity>,
    editing: MutableState<InvestmentEntity?>,
    showForm: MutableState<Boolean>,
) {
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
        // The first commit's overview (savings rate) and breakdown (top categories, what changed).
        item { (FinancialReviewContent(review, 0, 0) as @Composable () -> Unit)() }
        item { (FinancialReviewContent(review, 0, 1) as @Composable () -> Unit)() }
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
        items(review.biggestExpenses) { AmountRow(it.merchant, it.amount) }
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
            HoldingForm(editing.value, onClose = {
                showForm.value = false
                editing.value = null
            }, onRemove = { id -> vm.viewModelScope.launch { vm.investmentRepository.removeInvestment(id) } }) { id, name, invested, current, returnPct ->
                val kind = editing.value?.kind ?: "MUTUAL_FUND"
                vm.viewModelScope.launch { SaveInvestmentLambda(vm, id, kind, name, invested, current, returnPct).invoke() }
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
 * Adds a holding (no [holding]) or edits one: a name and a positive amount invested are needed;
 * the current value and return are optional.
 */
@Composable
private fun HoldingForm(
    holding: InvestmentEntity?,
    onClose: () -> Unit,
    onRemove: (String) -> Unit,
    onSave: (String?, String, Double, Double?, Double?) -> Unit,
) {
    val name = remember(holding) { mutableStateOf(holding?.label ?: "") }
    val invested = remember(holding) { mutableStateOf(holding?.investedInr?.toString() ?: "") }
    val current = remember(holding) { mutableStateOf(holding?.currentValueInr?.toString() ?: "") }
    val returnPct = remember(holding) { mutableStateOf(holding?.returnPct?.toString() ?: "") }
    val amount = invested.value.toDoubleOrNull() ?: 0.0
    AppCard(Modifier.fillMaxWidth()) {
        Field(name, LabelLambda.NAME, LabelLambda.EXAMPLE, KeyboardType.Text)
        Field(invested, LabelLambda.AMOUNT, null, KeyboardType.Decimal)
        Field(current, LabelLambda.CURRENT_VALUE, null, KeyboardType.Decimal)
        Field(returnPct, LabelLambda.RETURN_PERCENT, null, KeyboardType.Decimal)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (holding != null) {
                TextButton(onClick = {
                    onRemove(holding.id)
                    onClose()
                }, content = ReviewBodyContent.deleteButton)
            }
            TextButton(onClick = onClose, content = ReviewBodyContent.cancelButton)
            TextButton(onClick = {
                onSave(holding?.id, name.value.trim(), amount, current.value.toDoubleOrNull(), returnPct.value.toDoubleOrNull())
                onClose()
            }, enabled = name.value.isNotBlank() && amount > 0.0, content = ReviewBodyContent.saveButton)
        }
    }
}

@Composable
private fun Field(state: MutableState<String>, title: LabelLambda, hint: LabelLambda?, keyboard: KeyboardType) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { label(title) },
        placeholder = hint?.let { { label(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        singleLine = true,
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
