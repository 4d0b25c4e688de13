/*
 * Builds the net-worth screen as one LazyColumn from a view model's flows. Each flow is collected
 * into Compose state. Ten remembered field texts are seeded by SnapshotLoader whenever the current
 * snapshot or the loading flag changes. Several values are copied into holder states on every
 * recomposition. These states feed three builders: NetWorthContent adds its items first, then the
 * form and the runway card are added as one item each.
 */
package chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.flow.SectionContentLambda
import app.mall.runwayStanding
import app.networth.DecimalFormatter
import app.networth.ErrorToastEffect
import app.networth.NetWorthContent
import app.networth.NetWorthFormLambda
import app.networth.NetWorthPoint
import app.networth.NetWorthViewModel
import app.networth.SnapshotLoader
import com.pritalia.app.data.local.NetWorthSnapshotEntity

object ChartSection {

    /**
     * The net-worth route: the list NetWorthContent builds (history, breakdown, balances, lines,
     * ways on, footer), then this month's snapshot form (NetWorthFormLambda) and the income-loss
     * runway behind its PRO gate (SectionContentLambda kind 1). The route passes no view model,
     * and the screen takes its own from Hilt.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun section(navController: NavHostController, viewModel: NetWorthViewModel?) {
        // A view model passed by the caller is used as is. Otherwise one is fetched from Hilt for
        // the current ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<NetWorthViewModel>()
        // snapshots and isPro are collected with explicit starting values (an empty list and
        // false), which show until their first emission.
        val snapshots = vm.snapshots.collectAsState(emptyList())
        val breakdown = vm.summary.collectAsState()
        val runway = vm.runwayResult.collectAsState()
        val current = vm.currentMonthSnapshot.collectAsState()
        val loading = vm.isLoading.collectAsState()
        val error = vm.errorMessage.collectAsState()
        val persona = vm.persona.collectAsState()
        val isPro = vm.isPro.collectAsState(false)
        val savings = vm.savingsSnapshots.collectAsState()
        // Held as Any? states and cast to typed MutableStates where they are passed on.
        val showValidation = remember { mutableStateOf<Any?>(false) }
        // Ten field texts, each starting as an empty string. SnapshotLoader and NetWorthFormLambda
        // receive the same state objects, so both work on the same values.
        val cash = remember { mutableStateOf<Any?>("") }
        val bank = remember { mutableStateOf<Any?>("") }
        val liquid = remember { mutableStateOf<Any?>("") }
        val equity = remember { mutableStateOf<Any?>("") }
        val debt = remember { mutableStateOf<Any?>("") }
        val gold = remember { mutableStateOf<Any?>("") }
        val realEstate = remember { mutableStateOf<Any?>("") }
        val loans = remember { mutableStateOf<Any?>("") }
        val creditCard = remember { mutableStateOf<Any?>("") }
        val income = remember { mutableStateOf<Any?>("") }
        // Restarts whenever the current snapshot or the loading flag changes, cancelling the
        // previous run. The loader receives the effect's coroutine scope as its argument.
        LaunchedEffect(current.value, loading.value) {
            SnapshotLoader(
                vm, current as MutableState<NetWorthSnapshotEntity?>, loading as MutableState<Boolean>,
                cash as MutableState<String>, bank as MutableState<String>, liquid as MutableState<String>,
                equity as MutableState<String>, debt as MutableState<String>, gold as MutableState<String>,
                realEstate as MutableState<String>, loans as MutableState<String>, creditCard as MutableState<String>,
                income as MutableState<String>,
            )(this)
        }
        // syncMessage is collected for ErrorToastEffect. Its effect is keyed on the message value,
        // so it runs again each time the message changes.
        val message = vm.syncMessage.collectAsState()
        val context = LocalContext.current
        LaunchedEffect(message.value) { ErrorToastEffect(message as MutableState<String?>, context, vm)(this) }
        // The form and the runway card read their values through MutableStates.
        val assetsHeld = remember { mutableStateOf<Any?>(emptyMap<String, Double>()) }.apply { value = savings.value }
        // Each holder is remembered once and then overwritten on every recomposition. The lambdas
        // therefore keep one state object while still seeing current values.
        val snapshotHeld = remember { mutableStateOf<Any?>(null) }.apply { value = current.value }
        val personaHeld = remember { mutableStateOf<Any?>(null) }.apply { value = persona.value }
        val proHeld = remember { mutableStateOf<Any?>(false) }.apply { value = isPro.value }
        val loadingHeld = remember { mutableStateOf<Any?>(false) }.apply { value = loading.value }
        val runwayHeld = remember { mutableStateOf<Any?>(null) }.apply { value = runway.value }
        val errorHeld = remember { mutableStateOf<Any?>(null) }.apply { value = error.value }
        // The runway standing is recomputed from the runway result and the breakdown on each
        // recomposition.
        val standingHeld = remember { mutableStateOf<Any?>(null) }.apply { value = runwayStanding(runway.value, breakdown.value) }
        // One point per snapshot, sorted by month, carrying that snapshot's total net worth.
        val history = remember { mutableStateOf(emptyList<NetWorthPoint>()) }
            .apply { value = snapshots.value.sortedBy { it.month }.map { NetWorthPoint(it.month, it.totalNetWorth) } }
        // A single null-valued state, passed into many of NetWorthContent's slots.
        val none = remember { mutableStateOf<Any?>(null) }
        // NetWorthContent returns a builder for LazyListScope, which is called below so that its
        // items come first.
        val list = NetWorthContent(
            history, breakdown, remember { mutableStateOf(null) }, remember { mutableStateOf(emptyMap()) }, vm,
            remember { mutableStateOf(DecimalFormatter()) }, remember { mutableStateOf(emptyList()) },
            remember { mutableStateOf(emptyList()) }, loading, error,
            none, none, none, none, none, none, none, none, none, navController, none, none, none, none, none, none, none,
        )
        val form = NetWorthFormLambda(
            vm, assetsHeld, snapshotHeld, debt, showValidation, equity, gold, personaHeld, income, cash, bank, liquid,
            realEstate, loans, creditCard, 1,
        )
        // Kind 1 selects the runway card, which takes the PRO flag, persona, loading, result,
        // error and standing through the holders above.
        val runwayCard = SectionContentLambda(
            navController, proHeld, vm, personaHeld, loadingHeld, runwayHeld, errorHeld, standingHeld, 1,
        )
        // The items appear in a fixed order: NetWorthContent's items, then the form, then the
        // runway card, spaced 12 dp apart inside 16 dp padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            list(this)
            // The form and runway lambdas are cast to lazy-item content, and each becomes a single
            // item.
            item(content = form as @Composable LazyItemScope.() -> Unit)
            item(content = runwayCard as @Composable LazyItemScope.() -> Unit)
        }
    }
}
