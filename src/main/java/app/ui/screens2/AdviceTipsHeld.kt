package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.ui.BudgetViewModel
import app.paywall.WalletHealthListBuilder

/**
 * The spend-breakdown body as the first commit lays it out, through WalletHealthListBuilder's
 * branch 3. Held out of the build with WalletHealthListBuilder, whose pieces (ScreenSection,
 * SpendFilterItem, FinanceSectionContent, OverviewSectionLambda, SpendGroupItemContent, ...) are
 * not in it; AdviceTips.AdviceTipsScreen draws the route through app.expense.SpendBreakdown.
 */
object AdviceTipsHeld {
    /**
     * The "spend-breakdown" route: month picker, payment filter, then the month's overview, the
     * category groups (one expanded at a time) and the by-method totals, as WalletHealthListBuilder
     * lays them out for BudgetViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun AdviceTipsScreen(navController: NavHostController, viewModel: BudgetViewModel = hiltViewModel()) {
        // The flows' states are MutableStates, as the list builder takes them.
        val month = viewModel.selectedMonth.collectAsState() as MutableState<Any?>
        val filter = viewModel.categoryFilter.collectAsState() as MutableState<Any?>
        val overview = viewModel.budgetSummary.collectAsState() as MutableState<Any?>
        // The group whose card is open; changing the month closes it.
        val expandedGroup = remember { mutableStateOf<Any?>(null) }
        // Merchant-level state of the open group's rows (MonthListContent's last three).
        val merchantState = remember { mutableStateOf<Any?>(null) }
        val categoryState = remember { mutableStateOf<Any?>(null) }
        val detailState = remember { mutableStateOf<Any?>(null) }
        // Whether the "Other" toggle row is on.
        val otherState = remember { mutableStateOf<Any?>(false) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            WalletHealthListBuilder(month, expandedGroup, filter, overview, merchantState, categoryState, detailState, otherState, viewModel)(this)
        }
    }
}
